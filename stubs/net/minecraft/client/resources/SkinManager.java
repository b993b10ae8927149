// Stand-in for Minecraft 1.20.1's SkinManager.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class SkinManager {
    public final List<GameProfile> requestedProfiles = new ArrayList<>();
    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> m_118815_(GameProfile profile) { requestedProfiles.add(profile); return new HashMap<>(); }
    public ResourceLocation m_118825_(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type) { return new ResourceLocation("minecraft", "skins/" + texture.hashCode()); }
}
