/*
 * Single-method contract for receiving a FallbackHandler through setController.
 */
package tracker.push;

public interface ControllerAware {
  void setController(FallbackHandler fallbackHandler);

}
