// Stand-in for Forge's FMLCommonSetupEvent: queued work runs after the event, on the loader's thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /** The future completes once the loader has run the job. */
    public CompletableFuture<Void> enqueueWork(Runnable job) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        work.add(() -> {
            job.run();
            done.complete(null);
        });
        return done;
    }

    public void runWork() { work.forEach(Runnable::run); }
}
