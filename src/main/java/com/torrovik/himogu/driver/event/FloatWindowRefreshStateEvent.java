/*
 * An empty type whose instances carry no data, so only the type matters.
 */
package com.torrovik.himogu.driver.event;

public class FloatWindowRefreshStateEvent {
}
