// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    /** EMPTY */ public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** isSameItemSameTags */ public static boolean m_150942_(ItemStack a, ItemStack b) {
        // Two stacks of one item compare by tag alone here; Forge also compares their
        // capabilities, and the game counts two empty stacks as equal whatever their tags.
        return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
    }
    /** matches */ public static boolean m_41728_(ItemStack a, ItemStack b) { return m_150942_(a, b) && a.count == b.count; }

    /** isEmpty */ public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }
    /** getItem */ public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    /** is */ public boolean m_150930_(Item i) { return m_41720_() == i; }
    /** getCount */ public int m_41613_() { return m_41619_() ? 0 : count; }
    /** setCount */ public void m_41764_(int n) { count = n; }
    /** grow */ public void m_41769_(int n) { count += n; }
    /** shrink */ public void m_41774_(int n) { count -= n; }
    /** split */ public ItemStack m_41620_(int n) {
        int taken = Math.min(n, m_41613_());
        ItemStack out = m_41777_();
        out.m_41764_(taken);
        m_41774_(taken);
        return out;
    }
    /** copy */ public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack c = new ItemStack(item, count);
        // Copies only item, count and tag; the game's copy also carries the pop time and Forge's
        // capability data.
        if (tag != null) c.tag = tag.m_6426_();
        return c;
    }
    /** getTag */ public CompoundTag m_41783_() { return tag; }
    /** getOrCreateTag */ public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
    /** setTag */ public void m_41751_(CompoundTag t) { tag = t; }
    /** hasFoil */ public boolean m_41790_() { return m_41720_().m_5812_(this); }
    /** isEnchanted */ public boolean m_41793_() { return tag != null && tag.m_128441_("Enchantments"); }
    /** getHoverName */ public net.minecraft.network.chat.Component m_41786_() { return m_41720_().m_7626_(this); }
    /** save */ public CompoundTag m_41739_(CompoundTag t) {
        t.m_128359_("id", String.valueOf(net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(m_41720_())));
        t.m_128344_("Count", (byte) count);
        if (tag != null) t.m_128365_("tag", tag.m_6426_());
        return t;
    }
    /** of */ public static ItemStack m_41712_(CompoundTag t) {
        Item i = net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7745_(new net.minecraft.resources.ResourceLocation(t.m_128461_("id")));
        if (i == null) return f_41583_;
        ItemStack s = new ItemStack(i, t.m_128445_("Count"));
        if (t.m_128425_("tag", 10)) s.tag = t.m_128469_("tag").m_6426_();
        return s;
    }

    @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
