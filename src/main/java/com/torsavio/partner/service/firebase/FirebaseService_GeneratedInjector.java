package com.torsavio.partner.service.firebase;

/**
 * Entry point that fills the injected fields of an existing FirebaseService.
 */
public interface FirebaseService_GeneratedInjector {
  void injectFirebaseService(FirebaseService firebaseService);
}
