/*
 * The launch test builds an intent from system properties, opens it with open, and then runs play,
 * idle and follow for each step. follow takes what the app asked Robolectric to start or stop and
 * mirrors it into stack, requestCodes and services. The front screen is always read through
 * dialogInFront and the top of stack, so follow must run before anything is printed. At the end
 * the top decor view is walked by print and drawn into a bitmap that is saved.
 */
package com.ixnevan.pilot.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.ixnevan.libs.sceneview.SceneView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.SurfaceSizeCalculator;
import kotlin.jvm.functions.Function0;

/**
 * The start command: runs the app under Robolectric as Android would (the application from the
 * manifest, then the launcher activity or the activity and intent given), plays the steps given in
 * order, following after each the activities and services the app starts or ends, prints what the
 * screen shows (views, the dialog in front, the latest toast, the posted notifications, the rows
 * written to the MediaStore, the app's pictures) and saves a PNG of it. Not a test (its name does not end in Test); run it with
 * mvn -q test -Dtest=Launch [-Dlaunch.activity=CLASS] [-Dlaunch.action=A] [-Dlaunch.data=URI]
 *     [-Dlaunch.extras="key=value;key:int=1;key:long=2;key:bool=true"] [-Dlaunch.allow=true]
 *     [-Dlaunch.steps="remoteCall(args);shown text;view_id;back;wait:5;frame:3"]
 *     [-Dlaunch.remote="call(args);..."] [-Dlaunch.click="view_id;shown text"] [-Dlaunch.png=target/screen.png]
 * (launch.remote and launch.click are steps too, played before launch.steps).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
    public static void main(String[] args)
    {
        // Runs Launch through JUnitCore so it can also start as a plain program; the exit status
        // is 0 only when the launch test passed.
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    /** The host's stack of the app's activities (top last), with the request code each was started with. */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Keyed by activity instance; -1 marks an activity started without asking for a result, so
     * finishing it sends nothing back.
     */
    final Map<Activity, Integer> requestCodes = new LinkedHashMap<>();
    /**
     * Running services by class name; a second start of the same name reuses its controller, so
     * onCreate runs once per service.
     */
    final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * Boolean.getBoolean reads the system property launch.allow and is true only for the text
     * "true", in any letter case.
     */
    final boolean allow = Boolean.getBoolean("launch.allow");
    /** The first activity: any activity's shadow reads the host's record of started activities. */
    Activity first;

    @Test
    public void launch() throws Exception
    {
        var context = RuntimeEnvironment.getApplication();
        // Frames run only when idle() lets them: a scene view renders every frame.
        ShadowChoreographer.setPaused(true);
        // A phone with its shared storage mounted (delivered files land there).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (allow)
        {
            // The user allowed what the manifest asks for.
            shadowOf(context).grantPermissions(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        }
        // A launch.activity starting with a dot gets the package name in front, as in manifest
        // short names: ".Main" becomes the package plus ".Main".
        String activity = System.getProperty("launch.activity", "");
        String action = System.getProperty("launch.action", "");
        // An action with no activity (a link, say) goes where the manifest resolves it.
        Intent intent = !activity.isEmpty()
                ? new Intent().setClassName(context, activity.startsWith(".") ? context.getPackageName() + activity : activity)
                : action.isEmpty() ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()) : new Intent();
        // The action is set on whichever intent was chosen, the launcher intent included.
        if (!action.isEmpty())
        {
            intent.setAction(action);
        }
        if (!System.getProperty("launch.data", "").isEmpty())
        {
            intent.setData(Uri.parse(System.getProperty("launch.data")));
        }
        // An intent built only from an action and data has no component yet, so the activity the
        // manifest resolves under MATCH_DEFAULT_ONLY becomes its class.
        if (intent.getComponent() == null)
        {
            var resolved = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
            intent.setClassName(resolved.packageName, resolved.name);
        }
        // Each extra is split at its first '='; a :int, :long or :bool suffix on the key picks the
        // type and is cut off, so "count:int=3" puts the int 3 under "count". Entries without '='
        // are skipped, and a malformed number throws.
        for (String extra : System.getProperty("launch.extras", "").split(";"))
        {
            if (extra.contains("="))
            {
                String key = extra.substring(0, extra.indexOf('='));
                String value = extra.substring(extra.indexOf('=') + 1);
                if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
                else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                else intent.putExtra(key, value);
            }
        }
        // The first activity gets request code -1, so nothing is ever delivered as its result.
        open(intent, context.getPackageManager().getActivityInfo(intent.getComponent(), 0), -1);
        // Following right away catches anything the first activity started or finished during its
        // setup.
        follow();
        List<String> steps = new ArrayList<>();
        // Steps run in this order: remote calls, then clicks, then general steps, each property
        // split at ';' outside double quotes.
        for (String property : new String[] {"launch.remote", "launch.click", "launch.steps"})
        {
            steps.addAll(split(System.getProperty(property, ""), ';'));
        }
        for (String step : steps)
        {
            // Blank pieces, such as the one a trailing ';' leaves, are skipped, and once the last
            // activity has finished the remaining steps are ignored.
            if (!step.isBlank() && !stack.isEmpty())
            {
                play(step.trim());
                // The looper runs and follow applies activity and service changes before the next
                // step reads the screen.
                idle();
                follow();
            }
        }
        if (stack.isEmpty())
        {
            System.out.println("== no screen: the app's last activity finished");
            return;
        }
        Activity current = stack.get(stack.size() - 1).get();
        System.out.println("== screen of " + current.getClass().getName());
        View root = current.getWindow().getDecorView();
        print(root, "");
        Dialog dialog = dialogInFront();
        if (dialog != null)
        {
            System.out.println("== dialog in front");
            print(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.getTextOfLatestToast() != null)
        {
            System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        // The title is always printed and shows as "null" when missing; the text part is added
        // only when present.
        for (var posted : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications())
        {
            CharSequence text = posted.extras.getCharSequence(Notification.EXTRA_TEXT);
            System.out.println("== notification \"" + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + "\"" + (text == null ? "" : " \"" + text + "\""));
        }
        for (ShadowContentResolver.InsertStatement row : shadowOf(context.getContentResolver()).getInsertStatements())
        {
            System.out.println("== media store " + row.getUri() + " " + row.getContentValues());
        }
        // listFiles returns null when the Pictures folder does not exist, and that is printed as
        // no pictures.
        File[] pictures = new File(context.getExternalFilesDir(null), Environment.DIRECTORY_PICTURES).listFiles();
        for (File picture : pictures == null ? new File[0] : pictures)
        {
            System.out.println("== picture " + picture + " (" + picture.length() + " bytes)");
        }
        String png = System.getProperty("launch.png", "target/screen.png");
        // A decor view that was never laid out has size 0; the picture then falls back to 320x470,
        // because createBitmap rejects a zero size.
        int w = root.getWidth() > 0 ? root.getWidth() : 320, h = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png);
    }

    /** One step: a remote-side call name(args), back, wait:N (seconds pass), frame:N (scene frames), or a tap on what the screen shows. */
    void play(String step) throws Exception
    {
        // Keys and taps go to the dialog in front if there is one, else to the top activity; both
        // are Window.Callback.
        Window.Callback front = dialogInFront() != null ? dialogInFront() : stack.get(stack.size() - 1).get();
        if (step.equals("back"))
        {
            System.out.println("== back");
            // Sends a full press, down then up, as a device delivers it.
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        else if (step.startsWith("wait:"))
        {
            System.out.println("== wait " + step.substring(5) + " s");
            // wait:N moves the looper clock forward in 100 ms slices, N * 10 of them (wait:1.5
            // gives 15), sleeping 20 ms of real time per slice so other threads can post back.
            for (int i = 0; i < Double.parseDouble(step.substring(5)) * 10; i++)
            {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
        else if (step.startsWith("frame:"))
        {
            frames(Integer.parseInt(step.substring(6)));
        }
        else if (step.matches("\\w+\\(.*\\)"))
        {
            playRemote(step);
        }
        else
        {
            // front is either the dialog or the activity chosen above, and its decor view is the
            // root searched.
            tap(front instanceof Dialog ? ((Dialog) front).getWindow().getDecorView() : ((Activity) front).getWindow().getDecorView(), step);
        }
    }

    /**
     * Taps the view with the id or the shown text (its clickable row; scrolling to it as a user
     * would), the Compose element so described, or the notification so titled.
     */
    static void tap(View root, String name) throws Exception
    {
        // When nothing matches, the first scrollable view is moved down half its height and the
        // search repeats, at most 20 times or until nothing can scroll.
        View view = find(root, name);
        for (int i = 0; i < 20 && view == null && scroll(root); i++)
        {
            idle();
            view = find(root, name);
        }
        // The Compose tree is tried only when no view matched, and a notification with exactly
        // that title is looked for only when that fails too.
        boolean composed = view == null && clickComposeText(root, name);
        Notification notification = view != null || composed ? null : shadowOf(root.getContext().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> name.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().orElse(null);
        // An unmatched name is reported and the step does nothing more.
        System.out.println("== tap " + name + (view == null && !composed && notification == null ? " (not on this screen)" : ""));
        if (view != null)
        {
            view.performClick();
        }
        else if (notification != null)
        {
            // Whatever the content intent starts is picked up by the follow that runs after every
            // step.
            notification.contentIntent.send();
        }
    }

    static View find(View root, String name)
    {
        // An id name resolves through the app's resources; getIdentifier gives 0 for unknown
        // names, and then only text is tried.
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        ArrayList<View> shown = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the name, ignoring case; hidden
        // ones are dropped and exact matches sorted first, so "Save" prefers a "Save" button over
        // "Save as".
        root.findViewsWithText(shown, name, View.FIND_VIEWS_WITH_TEXT);
        shown.removeIf(v -> !v.isShown());
        shown.sort((a, b) -> Boolean.compare(!((TextView) a).getText().toString().equalsIgnoreCase(name), !((TextView) b).getText().toString().equalsIgnoreCase(name)));
        // An id match wins over text. The chosen view is then replaced by its nearest clickable
        // ancestor; if none is clickable the climb stops at the topmost view and returns it.
        for (view = view != null || shown.isEmpty() ? view : shown.get(0); view != null && !view.isClickable() && view.getParent() instanceof View; )
        {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Scrolls the first view that can scroll further down by half its height; false when none can. */
    static boolean scroll(View view)
    {
        // Depth-first: a view that can still scroll down is scrolled before its children are
        // tried, and only one view scrolls per call.
        if (view.canScrollVertically(1))
        {
            view.scrollBy(0, view.getHeight() / 2);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            if (scroll(((ViewGroup) view).getChildAt(i)))
            {
                return true;
            }
        }
        return false;
    }

    /** The showing dialog shown last over the top activity (or over no activity), or null. */
    Dialog dialogInFront()
    {
        // Shown dialogs are searched from the most recently shown back.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
        {
            Context owner = shown.get(i).getContext();
            // A dialog's context may wrap its activity in other context wrappers; unwrapping down
            // to an Activity finds the owner.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity))
            {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // A dialog whose context leads to no activity counts as in front of any screen.
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == stack.get(stack.size() - 1).get()))
            {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * Follows what the app started or ended, as the host would: activities (an intent with no
     * component resolved through the manifest), results of finished ones, and services.
     */
    void follow() throws Exception
    {
        var app = RuntimeEnvironment.getApplication();
        // Repeats until a full pass changes nothing, because opening or finishing one activity or
        // service can start or end others.
        for (boolean again = true; again; )
        {
            again = false;
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            // Each pending start is taken from the first activity's shadow and inserted at the
            // front, so starts are opened in the reverse of the order the shadow hands them out.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(first).getNextStartedActivityForResult()) != null; )
            {
                started.add(0, next);
            }
            for (ShadowActivity.IntentForResult next : started)
            {
                var resolved = app.getPackageManager().resolveActivity(next.intent, PackageManager.MATCH_DEFAULT_ONLY);
                // An intent the package manager cannot resolve is printed and skipped.
                if (resolved == null)
                {
                    System.out.println("== started intent (no activity of the app): " + next.intent);
                    continue;
                }
                open(next.intent, resolved.activityInfo, next.requestCode);
                again = true;
            }
            // Scanning from the top down keeps the lower indices valid after index i is removed.
            for (int i = stack.size() - 1; i >= 0; i--)
            {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing())
                {
                    // Only when the top activity finishes does the one below come back; a finished
                    // lower activity is just removed.
                    boolean top = i == stack.size() - 1;
                    stack.remove(i).close();
                    System.out.println("== finished " + activity.getClass().getName());
                    if (top && !stack.isEmpty())
                    {
                        ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
                        // A result goes back only when the finished activity was started for one
                        // (code >= 0), carrying its result code and result intent.
                        if (requestCodes.get(activity) >= 0)
                        {
                            shadowOf(under.get()).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                        }
                        // The uncovered activity is restarted, resumed and given window focus, as
                        // on returning to the foreground.
                        under.restart().resume().windowFocusChanged(true);
                    }
                    idle();
                    again = true;
                }
            }
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; again = true)
            {
                // Each started service resolves to its class name; an unknown name is built and
                // created once, and every start then delivers onStartCommand with flags 0 and
                // start id 1.
                String name = app.getPackageManager().resolveService(next, 0).serviceInfo.name;
                System.out.println("== started service " + name);
                ServiceController<? extends Service> service = services.get(name);
                if (service == null)
                {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                    services.put(name, service = Robolectric.buildService(cls, next).create());
                }
                service.withIntent(next).startCommand(0, 1);
                idle();
            }
            // A stop request destroys a running service; a stop for one that is not running
            // changes nothing.
            for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null; )
            {
                String name = app.getPackageManager().resolveService(next, 0).serviceInfo.name;
                ServiceController<? extends Service> service = services.remove(name);
                if (service != null)
                {
                    System.out.println("== stopped service " + name);
                    service.destroy();
                    again = true;
                }
            }
            // Services that stopped themselves are destroyed as well; iterating over a copy lets
            // the map change inside the loop.
            for (var running : new ArrayList<>(services.entrySet()))
            {
                if (shadowOf(running.getValue().get()).isStoppedBySelf())
                {
                    System.out.println("== stopped service " + running.getKey());
                    services.remove(running.getKey()).destroy();
                    again = true;
                }
            }
        }
    }

    /** Starts the activity as the host would for the intent's flags and the activity's launch mode. */
    void open(Intent intent, ActivityInfo info, int requestCode) throws Exception
    {
        System.out.println("== started " + info.name + " " + intent.getExtras());
        // Single-top applies either from the manifest launch mode or from the intent flag.
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        int existing = -1;
        for (int i = 0; i < stack.size(); i++)
        {
            Activity activity = stack.get(i).get();
            // With CLEAR_TASK every stacked activity is finished, and follow removes them
            // afterwards.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
            {
                activity.finish();
            }
            else if (activity.getClass().getName().equals(info.name) && ((singleTop && i == stack.size() - 1) || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0))
            {
                // An existing instance counts when it is on top and single-top applies, or
                // anywhere with CLEAR_TOP; the last such index wins.
                existing = i;
            }
        }
        if (existing >= 0)
        {
            // Everything above the match finishes; single-top then hands the intent to it through
            // newIntent with no new activity, otherwise the old instance finishes too and a fresh
            // one is built.
            for (int i = existing + 1; i < stack.size(); i++)
            {
                stack.get(i).get().finish();
            }
            if (singleTop)
            {
                stack.get(existing).newIntent(intent);
                return;
            }
            stack.get(existing).get().finish();
        }
        if (!stack.isEmpty())
        {
            // The current top pauses before the new activity is set up and stops only after the
            // new one has focus, the order Android uses when one activity covers another.
            stack.get(stack.size() - 1).pause();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
        // Robolectric's setup drives create, start, post-create, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        controller.windowFocusChanged(true);
        if (!stack.isEmpty())
        {
            stack.get(stack.size() - 1).stop();
        }
        stack.add(controller);
        requestCodes.put(controller.get(), requestCode);
        // Only the very first activity is kept, since follow reads started activities from its
        // shadow.
        first = first == null ? controller.get() : first;
    }


    /** Calls a static method of the remote-side entry of the native stand-in: name(arg,arg...). */
    static void playRemote(String call) throws Exception
    {
        // For move(1, "a,b") the name is move and the inner text is 1, "a,b"; splitting at commas
        // outside quotes then gives two arguments.
        String name = call.contains("(") ? call.substring(0, call.indexOf('(')) : call;
        String inner = call.contains("(") ? call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')) : "";
        String[] args = inner.isBlank() ? new String[0] : split(inner, ',').toArray(new String[0]);
        // The class is looked up by name at run time, and the first public method with the same
        // name and argument count is invoked with a null target and its result printed.
        Class<?> remote = Class.forName("nativecore.RemoteSide");
        for (Method m : remote.getMethods())
        {
            if (m.getName().equals(name) && m.getParameterCount() == args.length)
            {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++)
                {
                    values[i] = convert(args[i].trim(), m.getParameterTypes()[i]);
                }
                System.out.println("== remote " + call + " -> " + m.invoke(null, values));
                return;
            }
        }
        throw new IllegalArgumentException("no remote-side call " + call);
    }

    /** Splits at the separator where it stands outside double quotes. */
    static List<String> split(String text, char separator)
    {
        List<String> parts = new ArrayList<>();
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < text.length(); i++)
        {
            // Each double quote flips the flag, so separators between a pair of quotes are kept;
            // the quotes stay in the parts.
            quoted ^= text.charAt(i) == '"';
            if (text.charAt(i) == separator && !quoted)
            {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        // The remainder is always added, so empty text gives one empty part and a trailing
        // separator gives a trailing empty one.
        parts.add(text.substring(start));
        return parts;
    }

    static Object convert(String s, Class<?> type)
    {
        // Primitive parameter types are parsed from the text; any other type gets the string, with
        // its first and last characters dropped when it starts with a quote.
        if (type == int.class) return Integer.parseInt(s);
        if (type == long.class) return Long.parseLong(s);
        if (type == boolean.class) return Boolean.parseBoolean(s);
        if (type == float.class) return Float.parseFloat(s);
        if (type == double.class) return Double.parseDouble(s);
        return s.startsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /**
     * Renders frames of the scene views shown (in the top activity or a dialog, the glasses'
     * presentation too) as their render loop does on a device, minus EGL, which these machines
     * lack: once per view its surface counts as created with the view's size (the director
     * initialised as the renderer's EGL callback does), then each frame of a running view plays the
     * renderer's own steps (attach the scene once, apply the size, render the scene).
     */
    void frames(int count) throws Exception
    {
        System.out.println("== frame " + count);
        // Scene views are gathered from the top activity and from every showing dialog, not only
        // the one in front.
        List<View> roots = new ArrayList<>(List.of(stack.get(stack.size() - 1).get().getWindow().getDecorView()));
        ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).forEach(d -> roots.add(d.getWindow().getDecorView()));
        List<SceneView> views = new ArrayList<>();
        for (View root : roots)
        {
            sceneViews(root, views);
        }
        for (int i = 0; i < count; i++)
        {
            // Each frame advances the looper by one choreographer frame delay, renders each
            // running, shown scene view once, then idles.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            for (SceneView view : views)
            {
                if (view.running && view.isShown())
                {
                    render(view);
                }
            }
            idle();
        }
    }

    /** Scene views whose surface counts as created. */
    final List<SceneView> surfaces = new ArrayList<>();

    void render(SceneView view) throws Exception
    {
        // The first render of a view does the surface setup once: the renderer's private director
        // is initialised with the view's context, and the size is passed to onSurfaceChanged.
        if (!surfaces.contains(view))
        {
            surfaces.add(view);
            Field director = view.renderer.getClass().getDeclaredField("director");
            director.setAccessible(true);
            ((app.core.SceneRenderer) director.get(view.renderer)).initialize(view.getContext());
            Size size = new Size(view.getWidth(), view.getHeight());
            // A desired resolution replaces the view's own size with what fitToResolution returns
            // for the two.
            size = view.desiredResolution == null ? size : SurfaceSizeCalculator.INSTANCE.fitToResolution(size, view.desiredResolution);
            view.renderer.onSurfaceChanged(size.getWidth(), size.getHeight());
        }
        // These private renderer methods are looked up by name and called in this order every
        // frame; renaming any of them makes getDeclaredMethod throw NoSuchMethodException.
        for (String step : new String[] {"attachScene", "applySizeChange", "startScene"})
        {
            Method method = view.renderer.getClass().getDeclaredMethod(step);
            method.setAccessible(true);
            method.invoke(view.renderer);
        }
    }

    static void sceneViews(View view, List<SceneView> found)
    {
        // Depth-first over the tree, collecting every SceneView, including ones nested inside
        // another.
        if (view instanceof SceneView)
        {
            found.add((SceneView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            sceneViews(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Runs the main looper for a few frames, letting background loads (pictures) post their results. */
    static void idle() throws InterruptedException
    {
        // Ten frame delays of looper time, each followed by 50 ms of real sleep, about half a
        // second per call.
        for (int i = 0; i < 10; i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            Thread.sleep(50);
        }
    }

    static void print(View view, String indent)
    {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // The id is printed by its resource entry name, and ids with no resource entry fall back
        // to the number.
        if (view.getId() != View.NO_ID && view.getId() != 0)
        {
            try
            {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            }
            catch (Resources.NotFoundException e)
            {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null)
        {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        System.out.println(line);
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Taps the Compose element described by the given text (a toolbar button); false when none is. */
    public static boolean clickComposeText(View view, String text)
    {
        // A Compose host view implements RootForTest; its tree is searched from the unmerged root
        // so each node's own description is seen.
        if (view instanceof RootForTest)
        {
            return clickNode(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            if (clickComposeText(((ViewGroup) view).getChildAt(i), text))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean clickNode(SemanticsNode node, String text)
    {
        List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        // A node matches only with a click action and a content description equal to the text;
        // otherwise children are searched depth-first and the first match is clicked.
        if (onClick != null && described != null && described.contains(text))
        {
            onClick.getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren())
        {
            if (clickNode(child, text))
            {
                return true;
            }
        }
        return false;
    }
}
