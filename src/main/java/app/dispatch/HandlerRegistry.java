/*
 * Builds one shared HandlerMap when the class loads, tying HandlerRegistry, Payload and
 * PayloadItem to singleton handlers with the default factory; subclasses supply only getHandler.
 */
package app.dispatch;

import java.util.HashMap;

import model.Payload;
import model.PayloadItem;
import registry.AppHandlerFactory;
import registry.HandlerMap;

public abstract class HandlerRegistry {

    public static final HandlerMap REGISTRY;

    // Maps each type to the handler responsible for it.
    static {
        HashMap typed = new HashMap<>();
        HashMap untyped = new HashMap<>();
        AppHandlerFactory factory = HandlerMap.Defaults.DEFAULT_FACTORY;

        typed.put(HandlerRegistry.class, BaseHandler.INSTANCE);
        untyped.remove(HandlerRegistry.class);
        typed.put(Payload.class, NotificationHandler.INSTANCE);
        untyped.remove(Payload.class);
        typed.put(PayloadItem.class, FallbackHandler.INSTANCE);
        untyped.remove(PayloadItem.class);

        // Copies are passed, so REGISTRY holds its own maps; the untyped map receives no entries
        // and stays empty.
        HashMap typedCopy = new HashMap<>(typed);
        HashMap untypedCopy = new HashMap<>(untyped);
        REGISTRY = new HandlerMap(typedCopy, untypedCopy, factory);
    }

    public abstract Payload getHandler();
}
