// Stand-in for Google Mobile Ads' client info, which ll only stores and passes on.
package clientinfo;

public class ClientInfo {
}
