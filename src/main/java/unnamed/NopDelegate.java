/*
 * Delegate that passes its id, name and info to the base class and rejects every callback by
 * throwing IllegalStateException.
 */
package unnamed;

/**
 * Delegate whose callbacks must never be invoked.
 */
public final class NopDelegate extends BaseDelegate {

  public NopDelegate(int id, String name, String info) {
    super(id, name, info);
  }

  @Override
  public final void onInit(Event2 evt) {
    // The getClass call makes a null event fail with NullPointerException before the state error
    // is thrown. Every callback below follows the same pattern, including onOpen, which never
    // returns a result.
    evt.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onClose(Event2 evt) {
    evt.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onRead(Event2 evt) {
    evt.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onWrite(Event2 evt) {
    evt.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onFlush(Event2 evt) {
    evt.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onReset(Event2 evt) {
    evt.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final Result2 onOpen(Event2 evt) {
    evt.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }
}
