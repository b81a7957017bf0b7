// Stand-in for the Ads SDK's event listener.
package events;

public interface EventListener {
    void onEvent(Object event);
}
