/*
 * Dagger component depending on AppComponent, declaring no injection methods.
 */
package com.dalvalix.component;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface CommunityComponent {
}
