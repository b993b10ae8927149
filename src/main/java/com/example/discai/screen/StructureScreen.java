package com.example.discai.screen;

import com.example.discai.menu.CustomStructureMenu;
import com.example.discai.network.ModMessages;
import com.example.discai.network.StructureActionPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class StructureScreen extends AbstractContainerScreen<CustomStructureMenu> {
    public StructureScreen(CustomStructureMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.discai.structure.save"),
                button -> ModMessages.sendToServer(new StructureActionPacket(StructureActionPacket.Action.SAVE)))
                .m_252987_(this.f_97735_ + 8, this.f_97736_ + 30, 75, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.discai.structure.load"),
                button -> ModMessages.sendToServer(new StructureActionPacket(StructureActionPacket.Action.LOAD)))
                .m_252987_(this.f_97735_ + 93, this.f_97736_ + 30, 75, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
    }
}
