/*
 * Contract that the service's binder implements: an integer sum and a greeting string.
 */
package com.example.plugina;

public interface ServiceABinderInterface {
    public int sum(int i, int j);
    public String hello();
}
