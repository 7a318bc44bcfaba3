// TechGuns stand-in.
package techguns.items.guns;

import net.minecraft.item.Item;

/**
 * Empty, with none of TechGuns' gun behaviour.
 */
public class GenericGun extends Item
{
}
