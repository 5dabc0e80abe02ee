package d.a;

import io.reactivex.Scheduler;

/** Stand-in name for RxJava 2's Scheduler. */
public class d_2 {
  public final Scheduler scheduler;

  public d_2(Scheduler scheduler) {
    this.scheduler = scheduler;
  }
}
