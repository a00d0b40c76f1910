/*
 * Hook that ActivityC implements so Hilt can inject AbilityCenterActivity's fields.
 */
package com.dranonix.ability;

public interface AbilityCenterActivity_GeneratedInjector {
  void injectAbilityCenterActivity(AbilityCenterActivity abilityCenterActivity);
}
