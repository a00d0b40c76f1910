/*
 * Declares the hook through which a FavoriteActivity gets its injected members.
 */
package com.dranonix.mine.activity;

public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
