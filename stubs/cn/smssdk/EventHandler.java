/*
 * Stand-in for the SMS verification service's callback: SMSSDK calls afterEvent with the event, its
 * result and data (a Throwable on failure).
 */
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
