/*
 * Prices item stacks from a fixed table. The static initializer fills PRICE_MAP once, when the
 * class is first initialized. getPrice then reads the per-unit price, multiplies it by the stack's
 * m_41613_() value, applies a 1.5 factor when m_41793_() is true, and rounds to two decimal
 * places. Items not in the table fall back to a flat 500.0 per unit. Nothing in the class writes
 * the map outside the initializer, so callers need no setup before calling getPrice.
 */
package com.example.discai.util;

import com.example.discai.items.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ItemPriceManager {
    /**
     * Per-unit price keyed by Item, with values from 0.2 up to 10000.0; a second put for the same
     * key would replace the earlier value.
     */
    private static final Map<Item, Double> PRICE_MAP = new HashMap<>();

    static {
        // From here through the 15.0/135.0 entries, prices come in consecutive pairs where the
        // second is nine times the first, such as 100.0/900.0 and 4.0/36.0; keep that ratio if one
        // side of a pair changes.
        PRICE_MAP.put(Items.f_42415_, 100.0);
        PRICE_MAP.put(Items.f_41959_, 900.0);
        PRICE_MAP.put(Items.f_42616_, 50.0);
        PRICE_MAP.put(Items.f_42110_, 450.0);
        PRICE_MAP.put(Items.f_42418_, 200.0);
        PRICE_MAP.put(Items.f_42791_, 1800.0);
        PRICE_MAP.put(Items.f_42417_, 20.0);
        PRICE_MAP.put(Items.f_41912_, 180.0);
        PRICE_MAP.put(Items.f_42416_, 10.0);
        PRICE_MAP.put(Items.f_41913_, 90.0);
        PRICE_MAP.put(Items.f_151052_, 5.0);
        PRICE_MAP.put(Items.f_151000_, 45.0);
        PRICE_MAP.put(Items.f_42534_, 8.0);
        PRICE_MAP.put(Items.f_41854_, 72.0);
        PRICE_MAP.put(Items.f_42451_, 4.0);
        PRICE_MAP.put(Items.f_42153_, 36.0);
        PRICE_MAP.put(Items.f_42413_, 2.0);
        PRICE_MAP.put(Items.f_42200_, 18.0);
        PRICE_MAP.put(Items.f_42692_, 3.0);
        PRICE_MAP.put(Items.f_42157_, 27.0);
        PRICE_MAP.put(Items.f_151049_, 15.0);
        PRICE_MAP.put(Items.f_150998_, 135.0);
        PRICE_MAP.put(Items.f_42437_, 500.0);
        PRICE_MAP.put(Items.f_42436_, 100.0);

        // Keys f_42752_ and f_42701_ through f_42711_ all share the same 200.0 price.
        PRICE_MAP.put(Items.f_42686_, 1000.0);
        PRICE_MAP.put(Items.f_42584_, 30.0);
        PRICE_MAP.put(Items.f_42545_, 50.0);
        PRICE_MAP.put(Items.f_42748_, 80.0);
        PRICE_MAP.put(Items.f_220224_, 150.0);
        PRICE_MAP.put(Items.f_220218_, 120.0);
        PRICE_MAP.put(Items.f_42752_, 200.0);
        PRICE_MAP.put(Items.f_42701_, 200.0);
        PRICE_MAP.put(Items.f_42702_, 200.0);
        PRICE_MAP.put(Items.f_42703_, 200.0);
        PRICE_MAP.put(Items.f_42704_, 200.0);
        PRICE_MAP.put(Items.f_42705_, 200.0);
        PRICE_MAP.put(Items.f_42706_, 200.0);
        PRICE_MAP.put(Items.f_42707_, 200.0);
        PRICE_MAP.put(Items.f_42708_, 200.0);
        PRICE_MAP.put(Items.f_42709_, 200.0);
        PRICE_MAP.put(Items.f_42710_, 200.0);
        PRICE_MAP.put(Items.f_42711_, 200.0);

        PRICE_MAP.put(Items.f_42393_, 300.0);
        PRICE_MAP.put(Items.f_42395_, 350.0);
        PRICE_MAP.put(Items.f_42396_, 320.0);
        PRICE_MAP.put(Items.f_42394_, 250.0);
        PRICE_MAP.put(Items.f_42397_, 200.0);
        PRICE_MAP.put(Items.f_42480_, 400.0);
        PRICE_MAP.put(Items.f_42481_, 500.0);
        PRICE_MAP.put(Items.f_42482_, 450.0);
        PRICE_MAP.put(Items.f_42483_, 350.0);
        PRICE_MAP.put(Items.f_42388_, 150.0);
        PRICE_MAP.put(Items.f_42390_, 180.0);
        PRICE_MAP.put(Items.f_42391_, 160.0);
        PRICE_MAP.put(Items.f_42389_, 120.0);
        PRICE_MAP.put(Items.f_42392_, 100.0);
        PRICE_MAP.put(Items.f_42472_, 200.0);
        PRICE_MAP.put(Items.f_42473_, 250.0);
        PRICE_MAP.put(Items.f_42474_, 220.0);
        PRICE_MAP.put(Items.f_42475_, 180.0);
        PRICE_MAP.put(Items.f_42383_, 40.0);
        PRICE_MAP.put(Items.f_42385_, 50.0);
        PRICE_MAP.put(Items.f_42386_, 45.0);
        PRICE_MAP.put(Items.f_42384_, 30.0);
        PRICE_MAP.put(Items.f_42387_, 25.0);
        PRICE_MAP.put(Items.f_42468_, 60.0);
        PRICE_MAP.put(Items.f_42469_, 80.0);
        PRICE_MAP.put(Items.f_42470_, 70.0);
        PRICE_MAP.put(Items.f_42471_, 50.0);

        PRICE_MAP.put(Items.f_42517_, 10.0);
        PRICE_MAP.put(Items.f_42614_, 15.0);
        PRICE_MAP.put(Items.f_42615_, 30.0);
        PRICE_MAP.put(Items.f_42690_, 200.0);
        PRICE_MAP.put(Items.f_42518_, 5.0);
        PRICE_MAP.put(Items.f_42542_, 6.0);
        PRICE_MAP.put(Items.f_42586_, 20.0);
        PRICE_MAP.put(Items.f_42585_, 15.0);
        PRICE_MAP.put(Items.f_42714_, 12.0);
        PRICE_MAP.put(Items.f_42648_, 8.0);

        PRICE_MAP.put(Items.f_41902_, 30.0);
        PRICE_MAP.put(Items.f_42406_, 2.0);
        PRICE_MAP.put(Items.f_42580_, 3.0);
        PRICE_MAP.put(Items.f_42486_, 3.0);
        PRICE_MAP.put(Items.f_42582_, 2.5);
        PRICE_MAP.put(Items.f_42677_, 10.0);
        PRICE_MAP.put(Items.f_42502_, 20.0);
        PRICE_MAP.put(Items.f_42687_, 15.0);

        // Prices below 1.0 survive the two-decimal rounding in getPrice: seven units at 0.3 come
        // back as 2.1.
        PRICE_MAP.put(Items.f_41905_, 0.5);
        PRICE_MAP.put(Items.f_42594_, 0.3);
        PRICE_MAP.put(Items.f_42329_, 0.2);
        PRICE_MAP.put(Items.f_42276_, 0.5);
        PRICE_MAP.put(Items.f_41830_, 0.4);
        PRICE_MAP.put(Items.f_41832_, 0.3);
        PRICE_MAP.put(Items.f_42647_, 0.8);
        PRICE_MAP.put(Items.f_42700_, 0.8);
        PRICE_MAP.put(Items.f_42753_, 0.8);
        PRICE_MAP.put(Items.f_42794_, 0.8);
        PRICE_MAP.put(Items.f_42795_, 0.8);
        PRICE_MAP.put(Items.f_42796_, 0.8);
        PRICE_MAP.put(Items.f_220174_, 0.8);
        PRICE_MAP.put(Items.f_271154_, 0.8);
        PRICE_MAP.put(Items.f_41837_, 1.0);
        PRICE_MAP.put(Items.f_41838_, 1.0);
        PRICE_MAP.put(Items.f_41839_, 1.0);
        PRICE_MAP.put(Items.f_41840_, 1.0);
        PRICE_MAP.put(Items.f_41841_, 1.0);
        PRICE_MAP.put(Items.f_41842_, 1.0);
        PRICE_MAP.put(Items.f_220179_, 1.0);
        PRICE_MAP.put(Items.f_271090_, 1.0);
        PRICE_MAP.put(Items.f_41904_, 1.0);
        PRICE_MAP.put(Items.f_42027_, 0.5);

        PRICE_MAP.put(Items.f_151011_, 2.0);


        PRICE_MAP.put(Items.f_42656_, 20.0);
        PRICE_MAP.put(Items.f_42655_, 15.0);


        PRICE_MAP.put(Items.f_42450_, 50.0);
        // The mod's own entries are fetched with .get() once, during class initialization, and
        // stay fixed in the map afterwards; each is priced at 10000.0, twenty times the 500.0
        // fallback.
        PRICE_MAP.put(ModItems.CUSTOM_JUKEBOX.get(), 10000.0);
        PRICE_MAP.put(ModItems.HORROR_PORTAL_ITEM.get(), 10000.0);
        PRICE_MAP.put(ModItems.HORROR_PORTAL_BACK.get(), 10000.0);
        PRICE_MAP.put(ModItems.DISC_11_01.get(), 10000.0);
        PRICE_MAP.put(ModItems.PUZZLE.get(), 10000.0);
        PRICE_MAP.put(ModItems.STRUCTURE_BLOCK.get(), 10000.0);
        PRICE_MAP.put(ModItems.REACTOR_ITEM.get(), 10000.0);
        PRICE_MAP.put(ModItems.PLAYER_TOTEM.get(), 10000.0);
        PRICE_MAP.put(ModItems.D_VILLAGER_TOTEM.get(), 10000.0);
        PRICE_MAP.put(ModItems.BOLOTNOE_MOB_SPAWN_EGG.get(), 10000.0);

    }

    /**
     * Returns the price of the whole stack, not one unit. Example: base 2.5 with m_41613_() of 3
     * gives 7.5, which becomes 11.25 when m_41793_() is true; an item missing from the table with
     * a count of 2 gives 1000.0.
     */
    public static double getPrice(ItemStack stack) {
        // When m_41619_() is true this returns 0.0 before the lookup, so the 500.0 fallback is
        // never charged for such a stack.
        if (stack.m_41619_()) return 0.0;
        Item item = stack.m_41720_();
        // getOrDefault makes any item without an entry cost 500.0 per unit, rather than zero or an
        // exception.
        double basePrice = PRICE_MAP.getOrDefault(item, 500.0);
        double total = basePrice * stack.m_41613_();
        // Зачарованные предметы стоят в 1.5 раза дороже
        if (stack.m_41793_()) {
            // The factor is applied after the count multiply, so it scales the total for the whole
            // stack.
            total *= 1.5;
        }
        // Multiplying by 100, rounding with Math.round, then dividing by 100.0 keeps two decimals
        // and strips floating-point noise, so 0.2 times 1.5 is returned as 0.3.
        return Math.round(total * 100) / 100.0;
    }
}
