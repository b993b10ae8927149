/*
 * Client-side screen that shows a grid of items handed in by the caller, a redemption price and
 * two buttons. open replaces whatever screen is showing with a new instance. init places the
 * buttons relative to the window centre. Each render pass draws the chest background, then the
 * widgets, the title and the cost, then the items, and finally the tooltip for the item under the
 * cursor. The redeem button only sends a request to the server and closes the screen; the screen
 * itself changes no item state.
 */
package com.example.discai.client.gui;

import com.example.discai.network.ModMessages;
import com.example.discai.network.RedeemItemsPacket;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class TricksterAuctionScreen extends Screen {
    /**
     * The title is built by appending one single-character literal per letter, each styled with
     * its own RGB value, so every letter is drawn in a separate colour.
     */
    private static final Component TITLE = Component.m_237113_("")
            .m_7220_(Component.m_237113_("T").m_130938_(style -> style.m_178520_(0xFF0000)))
            .m_7220_(Component.m_237113_("r").m_130938_(style -> style.m_178520_(0xFF8800)))
            .m_7220_(Component.m_237113_("i").m_130938_(style -> style.m_178520_(0xFFFF00)))
            .m_7220_(Component.m_237113_("c").m_130938_(style -> style.m_178520_(0x00FF00)))
            .m_7220_(Component.m_237113_("k").m_130938_(style -> style.m_178520_(0x0088FF)))
            .m_7220_(Component.m_237113_("s").m_130938_(style -> style.m_178520_(0x8800FF)))
            .m_7220_(Component.m_237113_("t").m_130938_(style -> style.m_178520_(0xFF00FF)))
            .m_7220_(Component.m_237113_("e").m_130938_(style -> style.m_178520_(0xFF0088)))
            .m_7220_(Component.m_237113_("r").m_130938_(style -> style.m_178520_(0xFF0000)))
            .m_7220_(Component.m_237113_(" ").m_130938_(style -> style.m_178520_(0xFFFFFF)))
            .m_7220_(Component.m_237113_("A").m_130938_(style -> style.m_178520_(0xFFAA00)))
            .m_7220_(Component.m_237113_("u").m_130938_(style -> style.m_178520_(0xFFCC00)))
            .m_7220_(Component.m_237113_("c").m_130938_(style -> style.m_178520_(0xFFFF00)))
            .m_7220_(Component.m_237113_("t").m_130938_(style -> style.m_178520_(0xAAFF00)))
            .m_7220_(Component.m_237113_("i").m_130938_(style -> style.m_178520_(0x00FF00)))
            .m_7220_(Component.m_237113_("o").m_130938_(style -> style.m_178520_(0x00FFAA)))
            .m_7220_(Component.m_237113_("n").m_130938_(style -> style.m_178520_(0x00FFFF)))
            .m_7220_(Component.m_237113_("e").m_130938_(style -> style.m_178520_(0x0088FF)))
            .m_7220_(Component.m_237113_("e").m_130938_(style -> style.m_178520_(0x4400FF)))
            .m_7220_(Component.m_237113_("r").m_130938_(style -> style.m_178520_(0x8800FF)));
    private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");

    /**
     * Draw size of the background panel; render centres it with (window size - this) / 2, so a
     * 400-wide window gives x = 112.
     */
    private final int imageWidth = 176;
    private final int imageHeight = 124;
    /**
     * Upper bound on the items drawn, six rows of nine; list entries past index 53 are ignored.
     */
    private final int maxSlots = 54;
    private final List<ItemStack> stolenItems;
    private final double redeemCost;

    private Button redeemButton;
    private Button closeButton;

    public TricksterAuctionScreen(List<ItemStack> stolenItems, double redeemCost) {
        super(TITLE);
        // Keeps the caller's list reference without copying it, and render reads it every frame.
        this.stolenItems = stolenItems;
        this.redeemCost = redeemCost;
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        // Sends the redeem request before closing, so the packet goes out even though the screen
        // is gone afterwards; the button is 150 wide and sits 85 px below the window centre.
        this.redeemButton = this.m_142416_(Button.m_253074_(Component.m_237115_("gui.trickster_auction.redeem_button"), button -> {
            // Send packet to server to redeem items
            ModMessages.sendToServer(new RedeemItemsPacket());
            this.m_7379_();
        }).m_252987_(centerX - 75, centerY + 85, 150, 20).m_253136_());

        // A narrower close button placed 25 px under the redeem button; both are 20 high.
        this.closeButton = this.m_142416_(Button.m_253074_(Component.m_237115_("gui.trickster_auction.close_button"), button -> {
            this.m_7379_();
        }).m_252987_(centerX - 50, centerY + 110, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The background comes first and the widgets follow via super, so the buttons sit over the
        // panel while the text and items are drawn after them.
        this.m_280273_(guiGraphics);

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        int x = (this.f_96543_ - this.imageWidth) / 2;
        int y = (this.f_96544_ - this.imageHeight) / 2;

        // Only the top-left 176x124 region of the chest texture is copied, starting at the texture
        // origin.
        guiGraphics.m_280218_(CONTAINER_BACKGROUND, x, y, 0, 0, this.imageWidth, this.imageHeight);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

        // Render title
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, x + 8, y + 6, 4210752, false);

        // Render cost
        int centerY = this.f_96544_ / 2;
        // The cost is shown with two decimals, so 3.5 becomes "3.50", and is passed as the
        // argument of the translation key.
        Component costText = Component.m_237110_("gui.trickster_auction.cost_text", String.format("%.2f", this.redeemCost));
        guiGraphics.m_280653_(this.f_96547_, costText, this.f_96543_ / 2, centerY + 70, 0xFFAA00);

        // Render items
        ItemStack hoveredItem = ItemStack.f_41583_;
        // Each slot index maps to a 9-column grid with an 18 px pitch: i = 10 gives column 1 and
        // row 1, so slotX = x + 26 and slotY = y + 36. Empty stacks are skipped and leave a gap.
        for (int i = 0; i < Math.min(stolenItems.size(), maxSlots); i++) {
            ItemStack stack = stolenItems.get(i);
            if (!stack.m_41619_()) {
                int slotX = x + 8 + (i % 9) * 18;
                int slotY = y + 18 + (i / 9) * 18;
                guiGraphics.m_280480_(stack, slotX, slotY);
                guiGraphics.m_280370_(this.f_96547_, stack, slotX, slotY);

                // The hit box is 16x16 inside an 18 px pitch, so at most one slot can match.
                if (mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16) {
                    hoveredItem = stack;
                }
            }
        }

        // The tooltip is drawn after the loop so it lies above every item icon.
        if(!hoveredItem.m_41619_()) {
            guiGraphics.m_280153_(this.f_96547_, hoveredItem, mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7043_() {
        // Returning false keeps the game running while this screen is open.
        return false;
    }

    /**
     * Any screen already showing has its close handler called before the new screen is installed.
     */
    public static void open(List<ItemStack> stolenItems, double redeemCost) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ != null) {
            minecraft.f_91080_.m_7379_();
        }
        minecraft.m_91152_(new TricksterAuctionScreen(stolenItems, redeemCost));
    }
}
