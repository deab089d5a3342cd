/*
 * Pairs a view model class with the creator function that ViewModelFactory invokes when that class
 * is requested.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2$d;

import functions.UnaryFunction;

public final class ViewModelInitializer<T extends ViewModel> {

    public final Class<T> clazz;
    public final UnaryFunction<FallbackHandler, T> initializer;

    public ViewModelInitializer(Class clazz) {
        // every initializer built here uses the same fixed creator function
        y_2$d creator = y_2$d.a;
        this.clazz = clazz;
        // The cast through the raw type is unchecked, so what the creator returns is only
        // type-tested later, in ViewModelFactory.b.
        this.initializer = (UnaryFunction<FallbackHandler, T>) (UnaryFunction) creator;
    }
}
