/*
 * Scope annotation: a binding with this scope yields one instance per service-scoped component.
 */
package com.seldelin.cdccic.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerService {
}
