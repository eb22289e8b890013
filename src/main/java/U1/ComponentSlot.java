package U1;

/** A slot for an ad format's component. */
public class ComponentSlot {
}
