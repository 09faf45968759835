package com.torsavio.partner.service.location;

/**
 * Entry point that fills the injected fields of an existing LocationUpdateService.
 */
public interface LocationUpdateService_GeneratedInjector {
  void injectLocationUpdateService(LocationUpdateService locationUpdateService);
}
