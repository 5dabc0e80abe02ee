package b.c.a;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

/** Stand-in name for Glide: every call is handed on to Glide 4.11. */
public final class b_2 {
  public static Manager c(Context context) {
    return new Manager(Glide.with(context));
  }

  public static Retriever b(Context context) {
    return new Retriever(Glide.get(context).getRequestManagerRetriever());
  }

  /** Glide's RequestManagerRetriever. */
  public static final class Retriever {
    public final RequestManagerRetriever retriever;

    Retriever(RequestManagerRetriever retriever) {
      this.retriever = retriever;
    }

    public Manager a(Activity activity) {
      return new Manager(retriever.get(activity));
    }
  }

  /** Glide's RequestManager. */
  public static final class Manager {
    public final RequestManager manager;

    Manager(RequestManager manager) {
      this.manager = manager;
    }

    public Request a(String url) {
      return new Request(manager.load(url));
    }
  }

  /** Glide's RequestBuilder. */
  public static final class Request {
    public final RequestBuilder<?> builder;

    Request(RequestBuilder<?> builder) {
      this.builder = builder;
    }

    /** placeholder */
    public Request b(int resourceId) {
      return new Request(builder.placeholder(resourceId));
    }

    /** error */
    public Request a(int resourceId) {
      return new Request(builder.error(resourceId));
    }

    public void a(ImageView view) {
      builder.into(view);
    }
  }
}
