#!/usr/bin/env bash
# Starts the stand-in server (stubs/server) on HTTP and HTTPS, then the editor in the Eclipse
# workbench, both in the folder $RUN_DIR (default: run/), where the login and profile preferences
# are kept. Builds first (Maven builds what changed). Without $DISPLAY the editor runs under Xvfb.
#   HTTP_PORT (8080), HTTPS_PORT (8443), STANDIN_USERS ("USER01:PASS01") set the server.
set -eu
root=$(cd "$(dirname "$0")/.." && pwd)
run=$(mkdir -p "${RUN_DIR:-$root/run}" && cd "${RUN_DIR:-$root/run}" && pwd)
runtime=$root/target/runtime
(cd "$root" && mvn -B -q package -DskipTests)

# Batik CSS and commons-jxpath are no usable bundles on Maven Central: re-wrap them, once.
wrap() { # NAME VERSION JAR...: one bundle of the jars, exporting all their packages
  local name=$1 version=$2 tmp
  shift 2
  tmp=$(mktemp -d)
  for jar in "$@"; do unzip -qo "$jar" -x 'META-INF/*' -d "$tmp"; done
  { echo "Bundle-ManifestVersion: 2"; echo "Bundle-SymbolicName: $name"; echo "Bundle-Version: $version"
    echo "Export-Package: $(cd "$tmp" && find . -name '*.class' -printf '%h\n' | sort -u \
      | sed "s|^\./||; s|/|.|g; s|\$|;version=\"$version\"|" | paste -sd,)" | fold -w 70 | sed '2,$s/^/ /'
    echo "DynamicImport-Package: *"; } > "$tmp.mf"
  jar cfm "$runtime/$name.jar" "$tmp.mf" -C "$tmp" .
  rm -rf "$tmp" "$tmp.mf"
}
p=$runtime/plugins
[ -f "$runtime/org.apache.batik.css.jar" ] || wrap org.apache.batik.css 1.17.0 $p/batik-{css,util,constants,i18n}-*.jar $p/xmlgraphics-commons-*.jar $p/xml-apis-ext-*.jar
[ -f "$runtime/org.apache.commons.jxpath.jar" ] || wrap org.apache.commons.jxpath 1.3.0 $p/commons-jxpath-*.jar

bundles=
for jar in "$root/target/com.ca.db2.editor-1.0.0.jar" "$runtime"/*.jar $p/*.jar; do
  case $(basename "$jar") in
    batik-*|xmlgraphics-*|xml-apis-ext-*|commons-jxpath-*|animal-sniffer-*|org.eclipse.osgi-*|org.eclipse.equinox.launcher-*) continue ;;
    org.apache.felix.scr-*|org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) start=@2:start ;;
    org.eclipse.core.runtime-*) start=@start ;;
    *) start= ;;
  esac
  bundles=$bundles${bundles:+,}reference:file:$jar$start
done
mkdir -p "$run/configuration"
printf 'osgi.bundles=%s\nosgi.bundles.defaultStartLevel=4\n' "$bundles" > "$run/configuration/config.ini"

# The server's certificate, made once, and a trust store that holds it for the editor.
cd "$run"
if [ ! -f trust.p12 ]; then
  keytool -genkeypair -alias standin -keyalg RSA -validity 3650 -dname CN=localhost -ext SAN=dns:localhost,ip:127.0.0.1 \
    -keystore server.p12 -storetype PKCS12 -storepass changeit -noprompt 2>/dev/null
  keytool -exportcert -alias standin -keystore server.p12 -storepass changeit -file server.crt 2>/dev/null
  keytool -importcert -alias standin -file server.crt -keystore trust.p12 -storetype PKCS12 -storepass changeit -noprompt 2>/dev/null
fi

java -cp "$root/target/classes" "$root/stubs/server/standin/StandInServer.java" "${HTTP_PORT:-8080}" \
  -https "${HTTPS_PORT:-8443}" server.p12 changeit ${STANDIN_USERS:-USER01:PASS01} > server.log 2>&1 &
echo $! > server.pid
trap 'kill $(cat server.pid) 2>/dev/null' EXIT

xvfb=; [ -n "${DISPLAY:-}" ] || xvfb="xvfb-run -a"
$xvfb java -Dlog4j.configuration="file:$root/target/classes/log4j.properties" -Djavax.net.ssl.trustStore="$run/trust.p12" -Djavax.net.ssl.trustStorePassword=changeit \
  -Dosgi.framework="file:$(ls $p/org.eclipse.osgi-*.jar)" -jar $p/org.eclipse.equinox.launcher-*.jar \
  -configuration "$run/configuration" -data "$run/workspace" -application com.ca.db2.editor.application -consoleLog &
echo $! > editor.pid
wait $!
