// Stand-in for Minecraft 1.20.1's PoseStack.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
    public void m_85836_() {}
    public void m_85849_() {}
    public Pose m_85850_() { return new Pose(); }
    public void m_252880_(float x, float y, float z) {}
    public void m_85841_(float x, float y, float z) {}
    public void m_252781_(Quaternionf q) {}
    public static final class Pose {
        public Matrix4f m_252922_() { return new Matrix4f(); }
        public Matrix3f m_252943_() { return new Matrix3f(); }
    }
}
