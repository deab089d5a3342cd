/*
 * Creates view models from a fixed array of initializers matched by class. The method b scans
 * every initializer and invokes each one whose clazz equals the requested class with the extras;
 * the result of the last such call wins. The no-extras create always throws, so callers must go
 * through b.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checks.NullChecks;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    @Override
    public final ViewModel b(Class modelClass, MutableCreationExtras extras) {
        final ViewModelInitializer<?>[] initializers = this.initializers;

        ViewModel instance = null;
        // the last initializer registered for the class decides the result
        for (ViewModelInitializer it : initializers) {
            if (NullChecks.areEqual(it.clazz, modelClass)) {
                final Object created = it.initializer.invoke(extras);

                // A non-ViewModel result clears any earlier match, so if the last matching
                // initializer returns something else the lookup fails.
                if (created instanceof ViewModel) {
                    instance = (ViewModel) created;
                } else {
                    instance = null;
                }
            }
        }

        // Reached when no clazz matched or when the last match produced a non-ViewModel; an empty
        // initializer array always ends here.
        if (instance == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return instance;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public ViewModelFactory(ViewModelInitializer<?>... initializers) {
        super();
        NullChecks.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }
}
