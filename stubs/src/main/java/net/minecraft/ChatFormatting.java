// Stand-in for Minecraft's ChatFormatting: the colours the project uses, with their RGB values.
package net.minecraft;

public enum ChatFormatting {
    RED(0xFF5555), WHITE(0xFFFFFF), BLUE(0x5555FF);

    private final int color;

    ChatFormatting(int color) { this.color = color; }

    public Integer getColor() { return color; }
}
