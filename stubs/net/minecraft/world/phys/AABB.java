// Stand-in for Minecraft's box.
package net.minecraft.world.phys;

public record AABB(Vec3 center, Vec3 size) {
    public static AABB ofSize(Vec3 center, double x, double y, double z) {
        return new AABB(center, new Vec3(x, y, z));
    }

    /**
     * Both faces are inclusive here; Minecraft excludes the max faces.
     */
    public boolean contains(Vec3 point) {
        return Math.abs(point.x() - center.x()) <= size.x() / 2 && Math.abs(point.y() - center.y()) <= size.y() / 2
            && Math.abs(point.z() - center.z()) <= size.z() / 2;
    }
}
