package com.dranonix.activity;

public interface InputWriteOffActivity_GeneratedInjector {
  void injectInputWriteOffActivity(InputWriteOffActivity inputWriteOffActivity);
}
