// Stand-in for Minecraft 1.20.1's Direction.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.z = z;
    }

    public static Direction m_122364_(double yRot) {
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
    }

    public int m_122429_() { return x; }

    public int m_122431_() { return z; }

    public String toString() { return name().toLowerCase(); }
}
