// Stand-in for the media player's audio event dispatch: hands the event to the dispatcher's listener.
package unnamed;

public class AudioEventTask implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final AudioSinkEvent event;

    /** Kind 2 (an audio sink event) is the only kind here. */
    public AudioEventTask(AudioEventDispatcher dispatcher, AudioSinkEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        dispatcher.listener.sinkEvents.add(event);
    }
}
