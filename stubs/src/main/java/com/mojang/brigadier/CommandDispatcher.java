// Stand-in for Brigadier's CommandDispatcher: finds the command by its first word and runs it with the whole input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        roots.put(command.getLiteral(), command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Only the first word picks the command, and the rest is never parsed, unlike Brigadier,
        // which walks the whole node tree.
        String word = input.split(" ", 2)[0];
        LiteralArgumentBuilder<S> node = roots.get(word);
        if (node == null || node.getCommand() == null) throw new CommandSyntaxException("Unknown command: " + word);
        return node.getCommand().run(new CommandContext<>(source, input));
    }
}
