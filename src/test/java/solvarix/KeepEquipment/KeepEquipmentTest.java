/*
 * Tests death and respawn through the example server's helpers, each starting from a fresh
 * temporary config folder and a player holding a sword, pickaxe, pistol, dirt, chestplate and a
 * bauble ring. die() gives the names still dropped after the handler, and held() gives main slots
 * then armor slots, so expected strings keep that order.
 */
package solvarix.KeepEquipment;

import static example.ExampleServer.*;
import static org.junit.Assert.*;
import static solvarix.KeepEquipment.KeepEquipmentConfig.*;

import baubles.api.BaublesApi;

import java.nio.file.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.common.Loader;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class KeepEquipmentTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private static final String KEPT = "minecraft:iron_sword minecraft:iron_pickaxe techguns:pistol";
	private EntityPlayer player;

	@Before
	public void start()
	{
		// The keep settings are static and outlive each test, so they are reset before the config
		// is read again.
		keepArmor = keepWeapons = keepTools = true;
		keepCustom = new String[0];
		loadMods(dir.getRoot());
		player = equip(new EntityPlayer(new World()));
	}

	@Test
	public void configIsWrittenReadAndKeptOnFailure() throws Exception
	{
		Path cfg = dir.getRoot().toPath().resolve("keepequipment.cfg");
		assertTrue(new String(Files.readAllBytes(cfg)).contains("general.keepTools=true"));
		// The first read wrote defaults under the general category; this file replaces them, so
		// the next start() reads keepArmor as false while keeping the chestplate by name.
		Files.write(cfg, "general.keepArmor=false\ngeneral.keepCustom=minecraft:iron_chestplate".getBytes());
		start();
		assertEquals(KEPT + " minecraft:iron_chestplate", held(respawn(player, true)));
		// A Configuration bound to the folder itself cannot be loaded, and keepArmor must keep the
		// false it read before.
		KeepEquipment.config = new Configuration(dir.getRoot());
		readConfig();
		assertFalse(keepArmor);
	}

	@Test
	public void deathKeepsEquipment()
	{
		assertEquals("minecraft:dirt", die(player, false));
		assertFalse(player.field_71071_by.field_70460_b.get(2).func_190926_b());
		assertEquals(KEPT + " baubles:ring minecraft:iron_chestplate", held(player));
	}

	@Test
	public void deathTakesOffBaubles()
	{
		die(player, false);
		assertTrue(BaublesApi.getBaubles(player).func_70301_a(0).func_190926_b());
		assertTrue(held(respawn(player, true)).contains("baubles:ring"));
	}

	@Test
	public void respawnKeepsEquipment()
	{
		assertEquals(KEPT + " minecraft:iron_chestplate", held(respawn(player, true)));
		assertEquals("minecraft:dirt", held(player));
	}

	@Test
	public void keepInventoryFakePlayerCancelOrNoDeathMoveNothing()
	{
		// Only the first player's world has keepInventory, and the others get fresh worlds, so
		// each is a separate case that must leave drops alone.
		player.field_70170_p.func_82736_K().enabled.add("keepInventory");
		String all = die(player, false);
		assertEquals(all, die(equip(new FakePlayer(new World())), false));
		assertEquals(all, die(equip(new EntityPlayer(new World())), true));
		assertEquals("", held(respawn(equip(new EntityPlayer(new World())), false)));
	}

	@Test
	public void fullInventoryLeavesDrops()
	{
		player.field_71071_by.field_70460_b.set(0, player.field_71071_by.field_70462_a.get(0));
		// Every main slot and the boots slot now hold the sword, so death drops 37 swords and the
		// chestplate; with 36 emptied main slots, one sword is expected to remain in the drops.
		player.field_71071_by.field_70462_a.replaceAll(s -> player.field_71071_by.field_70460_b.get(0));
		assertEquals("minecraft:iron_sword", die(player, false));
	}

	@Test
	public void configDecidesWhatIsKept()
	{
		keepWeapons = keepTools = keepArmor = false;
		// The bare iron_sword matches nothing, since the sword is still dropped, so custom entries
		// need the full registry name.
		keepCustom = new String[] {"minecraft:dirt", "iron_sword"};
		assertEquals(KEPT + " minecraft:iron_chestplate", die(player, false));
		assertEquals("minecraft:dirt", held(player));
		start();
		// Removal must follow start(), because loadMods adds techguns back; without that mod the
		// pistol is no longer kept.
		Loader.loaded.remove("techguns");
		assertEquals("techguns:pistol minecraft:dirt", die(player, false));
	}
}
