package app.di;

/** A component a provider hands out. */
public interface ProvidedComponent {
}
