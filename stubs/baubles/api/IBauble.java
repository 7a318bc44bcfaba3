// Baubles stand-in.
package baubles.api;

public interface IBauble
{
}
