// Stand-in for the game: makes shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
