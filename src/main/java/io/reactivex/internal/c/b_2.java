/*
 * Joins both parent interfaces under one type parameter, adding no members.
 */
package io.reactivex.internal.c;

public interface b_2<T> extends io.reactivex.a.b_2, c_2<T>
{
}
