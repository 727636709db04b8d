// Stand-in for Forge's FMLCommonSetupEvent: queued work runs after the event, on the loader's thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable job) {
        work.add(job);
        return new CompletableFuture<>();
    }

    public void runWork() { work.forEach(Runnable::run); }
}
