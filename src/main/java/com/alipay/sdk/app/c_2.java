package com.alipay.sdk.app;

// Forwards the callback to the owning AuthTask.
final class c_2 implements com.alipay.sdk.j.e.a_2
{
    final AuthTask task;

    /**
     * The task must not be null, or a() throws NullPointerException.
     */
    c_2(AuthTask authtask)
    {
        task = authtask;
    }

    @Override
    public final void a()
    {
        task.b();
    }
}
