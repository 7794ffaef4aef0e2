/*
 * Event carrying a single public type string, which the no-argument constructor leaves null.
 */
package com.jalvivan.module_home.bean.eventbus;

public class OperationEvent {
  public String type;

  public OperationEvent() {}

  public OperationEvent(String type) {
    this.type = type;
  }
}
