// Stand-in for the OAID (device advertising id) SDK's result listener, which the project names
// app.oaid.OaidListener.
package app.oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
