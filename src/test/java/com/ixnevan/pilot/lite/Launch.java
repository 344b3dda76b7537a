package com.ixnevan.pilot.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The start command: runs the app under Robolectric as Android would (the application from the
 * manifest, then the launcher activity or the activity and intent given), optionally plays the
 * remote side through the native stand-in, prints what the screen shows and saves a PNG of it.
 * Not a test (its name does not end in Test); run it with
 * mvn -q test -Dtest=Launch [-Dlaunch.activity=CLASS] [-Dlaunch.action=A] [-Dlaunch.data=URI]
 *     [-Dlaunch.extras="key=value;key:int=1;key:long=2;key:bool=true"] [-Dlaunch.remote="call(args);..."]
 *     [-Dlaunch.click="view_id;shown text"] [-Dlaunch.png=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
    public static void main(String[] args)
    {
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception
    {
        var context = RuntimeEnvironment.getApplication();
        // Frames run only when idle() lets them: a scene view renders every frame.
        ShadowChoreographer.setPaused(true);
        // A phone with its shared storage mounted (delivered files land there).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String activity = System.getProperty("launch.activity", "");
        Intent intent = activity.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, activity.startsWith(".") ? context.getPackageName() + activity : activity);
        if (!System.getProperty("launch.action", "").isEmpty())
        {
            intent.setAction(System.getProperty("launch.action"));
        }
        if (!System.getProperty("launch.data", "").isEmpty())
        {
            intent.setData(Uri.parse(System.getProperty("launch.data")));
        }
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
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity current = start(cls, intent);
        stack.add(current);
        idle();
        for (String call : System.getProperty("launch.remote", "").split(";"))
        {
            if (!call.isBlank())
            {
                playRemote(call.trim());
                idle();
            }
        }
        current = follow(current);
        // Clicks on views named by their ids; a screen that finishes hands its result back.
        for (String id : System.getProperty("launch.click", "").split(";"))
        {
            if (!id.isBlank())
            {
                View view = current.findViewById(current.getResources().getIdentifier(id.trim(), "id", current.getPackageName()));
                ArrayList<View> shown = new ArrayList<>();
                current.getWindow().getDecorView().findViewsWithText(shown, id.trim(), View.FIND_VIEWS_WITH_TEXT);
                view = view != null || shown.isEmpty() ? view : shown.get(0);
                boolean composed = view == null && clickComposeText(current.getWindow().getDecorView(), id.trim());
                System.out.println("== click " + id + (view == null && !composed ? " (not on this screen)" : ""));
                if (view != null)
                {
                    view.performClick();
                }
                idle();
                while (current.isFinishing() && stack.size() > 1)
                {
                    Activity finished = stack.remove(stack.size() - 1);
                    current = stack.get(stack.size() - 1);
                    shadowOf(current).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    idle();
                }
                current = follow(current);
            }
        }
        System.out.println("== screen of " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
        View root = current.getWindow().getDecorView();
        print(root, "");
        String png = System.getProperty("launch.png", "target/screen.png");
        int w = root.getWidth() > 0 ? root.getWidth() : 320, h = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png);
    }

    final java.util.List<Activity> stack = new java.util.ArrayList<>();

    /** Follows the activities the app starts, as the host would. */
    Activity follow(Activity current) throws Exception
    {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (next = shadowOf(current).getNextStartedActivity()) != null; )
        {
            if (next.getComponent() == null)
            {
                System.out.println("== started intent: " + next);
                continue;
            }
            System.out.println("== started " + next.getComponent().getClassName() + " " + next.getExtras());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = start(nextCls, next);
            stack.add(current);
            idle();
        }
        return current;
    }

    /** Starts the activity and gives its window focus once a first frame has laid it out. */
    static Activity start(Class<? extends Activity> cls, Intent intent) throws InterruptedException
    {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.windowFocusChanged(true).get();
    }

    /** Calls a static method of the remote-side entry of the native stand-in: name(arg,arg...). */
    static void playRemote(String call) throws Exception
    {
        String name = call.contains("(") ? call.substring(0, call.indexOf('(')) : call;
        String inner = call.contains("(") ? call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')) : "";
        String[] args = inner.isBlank() ? new String[0] : inner.split(",");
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

    static Object convert(String s, Class<?> type)
    {
        if (type == int.class) return Integer.parseInt(s);
        if (type == long.class) return Long.parseLong(s);
        if (type == boolean.class) return Boolean.parseBoolean(s);
        if (type == float.class) return Float.parseFloat(s);
        if (type == double.class) return Double.parseDouble(s);
        return s.startsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /** Runs the main looper for a few frames, letting background loads (pictures) post their results. */
    static void idle() throws InterruptedException
    {
        for (int i = 0; i < 10; i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            Thread.sleep(50);
        }
    }

    static void print(View view, String indent)
    {
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID)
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
