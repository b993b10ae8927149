// Stand-in for Minecraft 1.20.1's FlyingMoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.*;

public class FlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    protected Attribute speedAttribute() { return f_24974_.m_21051_(Attributes.f_22280_) != null ? Attributes.f_22280_ : Attributes.f_22279_; }
}
