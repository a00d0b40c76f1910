/*
 * Injection hook that the application component implements to fill AbilityApplication's fields.
 */
package com.dranonix.ability;

public interface AbilityApplication_GeneratedInjector {
  void injectAbilityApplication(AbilityApplication abilityApplication);
}
