// Example start: the Forge server's part. Its argument is the config directory.
package example;

import baubles.api.*;

import java.io.File;
import java.util.*;
import java.util.stream.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import solvarix.KeepEquipment.*;
import techguns.items.guns.GenericGun;

public class ExampleServer
{
	static class Ring extends Item implements IBauble
	{
	}

	public static void main(String[] args)
	{
		loadMods(new File(args[0]));
		EntityPlayer player = equip(new EntityPlayer(new World()));
		System.out.println("dropped: " + die(player, false) + "\nheld after respawn: " + held(respawn(player, true)));
	}

	public static void loadMods(File configDir)
	{
		Collections.addAll(Loader.loaded, "baubles", "techguns");
		new KeepEquipment().preInit(new FMLPreInitializationEvent(configDir, "keepequipment"));
	}

	public static EntityPlayer equip(EntityPlayer player)
	{
		List<ItemStack> main = player.field_71071_by.field_70462_a;
		main.set(0, new ItemStack(new ItemSword().setRegistryName("minecraft:iron_sword")));
		main.set(1, new ItemStack(new ItemTool().setRegistryName("minecraft:iron_pickaxe")));
		main.set(2, new ItemStack(new GenericGun().setRegistryName("techguns:pistol")));
		main.set(3, new ItemStack(new Item().setRegistryName("minecraft:dirt")));
		player.field_71071_by.field_70460_b.set(2, new ItemStack(new ItemArmor(EntityEquipmentSlot.CHEST).setRegistryName("minecraft:iron_chestplate")));
		BaublesApi.getBaubles(player).func_70299_a(0, new ItemStack(new Ring().setRegistryName("baubles:ring")));
		return player;
	}

	public static String die(EntityPlayer player, boolean canceled)
	{
		List<EntityItem> drops = inventory(player).filter(s -> !s.func_190926_b()).map(EntityItem::new).collect(Collectors.toList());
		Collections.fill(player.field_71071_by.field_70462_a, ItemStack.field_190927_a);
		Collections.fill(player.field_71071_by.field_70460_b, ItemStack.field_190927_a);
		PlayerDropsEvent evt = new PlayerDropsEvent(player, drops);
		evt.setCanceled(canceled);
		// The handler is called directly rather than through the Forge event bus, so no other
		// subscriber or priority ordering takes part.
		KeepEquipmentHandler.onPlayerDeath(evt);
		return names(drops.stream().map(EntityItem::func_92059_d));
	}

	public static EntityPlayer respawn(EntityPlayer original, boolean wasDeath)
	{
		// Minecraft copies the whole inventory onto the clone when the respawn is not a death;
		// this stub hands over an empty player and only fires the event.
		EntityPlayer player = new EntityPlayer(original.field_70170_p);
		KeepEquipmentHandler.onPlayerClone(new PlayerEvent.Clone(player, original, wasDeath));
		return player;
	}

	public static String held(EntityPlayer player)
	{
		return names(inventory(player));
	}

	private static Stream<ItemStack> inventory(EntityPlayer player)
	{
		return Stream.concat(player.field_71071_by.field_70462_a.stream(), player.field_71071_by.field_70460_b.stream());
	}

	private static String names(Stream<ItemStack> stacks)
	{
		return stacks.filter(s -> !s.func_190926_b()).map(s -> s.func_77973_b().getRegistryName()).collect(Collectors.joining(" "));
	}
}
