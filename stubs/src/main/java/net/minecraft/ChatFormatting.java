// Stand-in for Minecraft's ChatFormatting: the colours the project uses.
package net.minecraft;

public enum ChatFormatting { RED, WHITE, BLUE }
