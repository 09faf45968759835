package com.torsavio.partner.receiver;

/**
 * Lets the component set the injected fields of an existing RideReceiver instance.
 */
public interface RideReceiver_GeneratedInjector {
  void injectRideReceiver(RideReceiver broadcastReceiver);
}
