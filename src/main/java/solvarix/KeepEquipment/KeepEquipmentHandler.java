/*
 * Keeps chosen items with a player across death using two Forge listeners that both run at highest
 * priority. onPlayerDeath removes kept stacks from the drop list and puts them back into the dying
 * player's inventory, and with keepArmor it also empties worn bauble slots into that inventory.
 * onPlayerClone then copies armor and kept main-inventory stacks from the old player object to the
 * respawned one, clearing each source slot it moves. keep decides from item class, config flags
 * and the keepCustom list, and addToPlayerInventory places a stack and reports whether it fit.
 */
package solvarix.KeepEquipment;

import baubles.api.BaublesApi;
import baubles.api.IBauble;

import java.util.Arrays;
import java.util.ListIterator;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import techguns.items.guns.GenericGun;

@Mod.EventBusSubscriber(modid = "keepequipment")
public class KeepEquipmentHandler
{
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onPlayerDeath(PlayerDropsEvent evt)
	{
		if (evt.getEntityPlayer() == null)
		{
			return;
		}

		if (evt.getEntityPlayer() instanceof FakePlayer)
		{
			return;
		}

		// check if another mod cancelled the event
		if (evt.isCanceled())
		{
			return;
		}

		// don't do anything if the keepInventory gamerule is enabled
		if (evt.getEntityPlayer().field_70170_p.func_82736_K().func_82766_b("keepInventory"))
		{
			return;
		}

		// A ListIterator lets matching entries be removed while walking the drop list. A kept
		// stack that fits nowhere stays in the list and still drops.
		ListIterator<EntityItem> iter = evt.getDrops().listIterator();

		while (iter.hasNext())
		{
			EntityItem ei = iter.next();
			ItemStack item = ei.func_92059_d();

			if (keep(item))
			{
				if (addToPlayerInventory(evt.getEntityPlayer(), item))
				{
					iter.remove();
				}
			}
		}

		// With keepArmor set, keep() accepts IBauble items, so stacks moved here into
		// field_70462_a are carried across again by onPlayerClone.
		if (Loader.isModLoaded("baubles") && KeepEquipmentConfig.keepArmor)
		{
			// move worn baubles into the player's inventory
			IInventory baubles = BaublesApi.getBaubles(evt.getEntityPlayer());
			
			// Every slot is tried without calling keep(), and a slot is cleared only when its
			// stack was placed.
			for (int i = 0; i < baubles.func_70302_i_(); i++)
			{
				ItemStack item = baubles.func_70301_a(i);
				
				if (addToPlayerInventory(evt.getEntityPlayer(), item))
				{
					baubles.func_70299_a(i, ItemStack.field_190927_a);
				}
			}
		}
	}
	
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onPlayerClone(PlayerEvent.Clone evt)
	{
		// Only clones caused by death are handled. Other clones return at once.
		if (!evt.isWasDeath())
		{
			return;
		}
		
		// check if another mod cancelled the event
		if (evt.isCanceled())
		{
			return;
		}
		
		if (evt.getOriginal() == null)
		{
			return;
		}

		if (evt.getEntityPlayer() == null)
		{
			return;
		}
		
		if (evt.getEntityPlayer() instanceof FakePlayer)
		{
			return;
		}
		

		// don't do anything if the keepInventory gamerule is enabled
		if (evt.getEntityPlayer().field_70170_p.func_82736_K().func_82766_b("keepInventory"))
		{
			return;
		}
		
		// sanity check
		if (evt.getOriginal() == evt.getEntityPlayer())
		{
			return;
		}
		
		// sanity check
		if (evt.getOriginal().field_71071_by == evt.getEntityPlayer().field_71071_by)
		{
			return;
		}
		
		// Returns when both players share field_70460_b and field_70462_a, because each move below
		// writes into the new player's lists and then clears the old player's slot.
		if (evt.getOriginal().field_71071_by.field_70460_b == evt.getEntityPlayer().field_71071_by.field_70460_b && evt.getOriginal().field_71071_by.field_70462_a == evt.getEntityPlayer().field_71071_by.field_70462_a)
		{
			return;
		}

		// keep equipment already on the player
		// Every stack in this list is moved when keepArmor is set, without calling keep().
		for (int i = 0; i < evt.getOriginal().field_71071_by.field_70460_b.size(); i++)
		{
			ItemStack item = evt.getOriginal().field_71071_by.field_70460_b.get(i);

			if ((KeepEquipmentConfig.keepArmor || keep(item)) && addToPlayerInventory(evt.getEntityPlayer(), item))
			{
				evt.getOriginal().field_71071_by.field_70460_b.set(i, ItemStack.field_190927_a);
			}
		}

		// A main-inventory stack moves only when keep() accepts it, so stacks placed here by
		// onPlayerDeath reach the new player through this loop.
		for (int i = 0; i < evt.getOriginal().field_71071_by.field_70462_a.size(); i++)
		{
			ItemStack item = evt.getOriginal().field_71071_by.field_70462_a.get(i);

			if (keep(item))
			{
				if (addToPlayerInventory(evt.getEntityPlayer(), item))
				{
					evt.getOriginal().field_71071_by.field_70462_a.set(i, ItemStack.field_190927_a);
				}
			}
		}
	}

	/**
	 * The rules are checked in the order weapons, armor and baubles, tools, then keepCustom, and
	 * the first match returns true. A keepCustom entry must equal the full registry name text,
	 * such as "modid:name", because contains compares exact strings.
	 */
	private static boolean keep(ItemStack item)
	{
		Item i = item.func_77973_b();

		if (KeepEquipmentConfig.keepWeapons)
		{
			if (i instanceof ItemSword || i instanceof ItemBow || i instanceof ItemArrow)
			{
				return true;
			}

			// The isModLoaded check runs first, so GenericGun is tested only when techguns is
			// present.
			if (Loader.isModLoaded("techguns") && i instanceof GenericGun)
			{
				return true;
			}
		}

		if (KeepEquipmentConfig.keepArmor && (i instanceof ItemArmor || i instanceof IBauble))
		{
			return true;
		}

		if (KeepEquipmentConfig.keepTools && i instanceof ItemTool)
		{
			return true;
		}

		String name = i.getRegistryName().toString();

		if (Arrays.asList(KeepEquipmentConfig.keepCustom).contains(name))
		{
			return true;
		}

		return false;
	}

	/**
	 * Returns true only when the stack was placed. Callers clear or remove the source only on
	 * true, so a false result leaves the stack where it was.
	 */
	private static boolean addToPlayerInventory(EntityPlayer entityPlayer, ItemStack item)
	{
		if (item == null)
		{
			return false;
		}

		if (entityPlayer == null)
		{
			return false;
		}

		if (item.func_77973_b() instanceof ItemArmor)
		{
			ItemArmor arm = (ItemArmor) item.func_77973_b();
			// The index from arm.field_77881_a.func_188454_b() selects the field_70460_b slot. If
			// that slot is occupied, the stack falls through to the main inventory search.
			int index = arm.field_77881_a.func_188454_b();

			if (entityPlayer.field_71071_by.field_70460_b.get(index).func_190926_b())
			{
				entityPlayer.field_71071_by.field_70460_b.set(index, item);
				return true;
			}
		}

		InventoryPlayer inv = entityPlayer.field_71071_by;

		for (int i = 0; i < inv.field_70462_a.size(); i++)
		{
			// try to add it to free space in the player's inventory
			if (inv.field_70462_a.get(i).func_190926_b())
			{
				// A copy of the stack goes into the first empty slot of field_70462_a. If no slot
				// is empty, the method returns false.
				inv.field_70462_a.set(i, item.func_77946_l());
				return true;
			}
		}

		return false;
	}
}
