#!/usr/bin/env bash
# Links the app's resources together with the resources of every AAR on the
# Maven class path, using Debian's aapt (aapt1, Android 10) against the API 29
# framework-res.apk, and makes the AARs' classes visible to kotlinc/javac/surefire.
#
# Called by Maven (exec-maven-plugin, phase generate-sources) as:
#   aapt-link.sh AAR_LIST MANIFEST RES_DIR ASSETS_DIR APP_PACKAGE BUILD_DIR [R_JAVA]
# AAR_LIST is the file written by `dependency:build-classpath -DincludeTypes=aar`
# (':'-separated paths in Maven class-path order = resource overlay priority).
#
# R_JAVA, the app's hand-written R.java, is turned into public.xml + ids.xml
# (gen-public.awk) so that aapt assigns exactly its numbers.
#
# Outputs (all under BUILD_DIR):
#   generated-res/values/           public.xml + ids.xml made from R_JAVA
#   aar/NNN-<name>/                 each AAR unpacked (NNN = class-path order)
#   classes/                        every AAR's classes.jar (+ libs/*.jar) unpacked,
#                                   so they are on the compile and test class path
#   generated-sources/aapt/         R.java for every library package, made by
#                                   gen-r.awk (not the app's: the app keeps its
#                                   hand-written R.java)
#   aapt/resources.ap_              compiled resources + binary manifest (Robolectric
#                                   reads it through test_config.properties)
#   aapt/R.txt                      every id aapt assigned
set -euo pipefail
AAR_LIST=$1 MANIFEST=$2 RES=$3 ASSETS=$4 APP_PKG=$5 OUT=$6 R_JAVA=${7-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

WORK=$OUT/aar
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/aapt
APK_DIR=$OUT/aapt
PINS=$OUT/generated-res
STAMP=$APK_DIR/.stamp
TOOLS=$(cd "$(dirname "$0")" && pwd)

# Up to date? (nothing newer than the last successful run)
if [ -f "$STAMP" ] && [ -f "$APK_DIR/resources.ap_" ] \
   && [ -z "$(find "$AAR_LIST" "$MANIFEST" "$RES" "$TOOLS" $R_JAVA -newer "$STAMP" -print -quit 2>/dev/null)" ] \
   && { [ ! -d "$ASSETS" ] || [ -z "$(find "$ASSETS" -newer "$STAMP" -print -quit)" ]; }; then
  echo "[aapt-link] up to date"
  exit 0
fi

rm -rf "$WORK" "$GEN" "$APK_DIR" "$PINS"
mkdir -p "$WORK" "$CLASSES" "$GEN" "$APK_DIR" "$OUT/tmp"

# aapt2-only spellings that aapt1 rejects, rewritten in the unpacked copies:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#     (aapt1: "Found tag id where item is expected"; lifecycle 2.3, savedstate 1.1)
#  <attr format="float" name="android:x"/> -> <attr name="android:x"/> (a framework
#     attr given a format inside a declare-styleable; aapt1: 'Attribute "android:x"
#     has already been defined'; constraintlayout 2.0.4)
normalize_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  #  "@id/x" -> "@+id/x" in layouts/menus/xml: aapt2 resolves forward references
  #     to ids declared later, aapt1 does not ("No resource found that matches the
  #     given name (at 'checkedButton' with value '@id/...')", material 1.4.0)
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#"@id/#"@+id/#g'
}

res_args=(-S "$RES")
if [ -n "$R_JAVA" ]; then
  # names with '.' (styles) appear with '_' in R.java: tell the generator the real ones
  dotted=$(grep -rhoE 'name="[A-Za-z0-9_]+\.[A-Za-z0-9_.]+"' "$RES"/values* 2>/dev/null \
           | sed -E 's/name="([^"]*)"/\1/' | sort -u | tr '\n' ' ' || true)
  # what res defines, as type/name with R.java's spelling: files outside values*, and values
  # entries; only these (and every id) are pinned, as aapt rejects a pin that res lacks
  defined=$( { for f in "$RES"/*/*; do d=${f%/*}; d=${d##*/}; d=${d%%-*}; n=${f##*/}
                 [ "$d" = values ] || echo "$d/${n%%.*}"; done
               grep -rhoE '<(color|string|style|dimen|bool|integer|array)[^>]* name="[^"]+"' "$RES"/values* \
                 | sed -E 's#<([a-z]+)[^>]* name="([^"]+)"#\1/\2#; s#\.#_#g'; } | sort -u | tr '\n' ' ')
  mkdir -p "$PINS/values"
  awk -v out="$PINS/values" -v dotted="$dotted" -v defined="$defined" -f "$TOOLS/gen-public.awk" "$R_JAVA"
  res_args+=(-S "$PINS")
fi
declare -A pkg_syms=()
IFS=':' read -r -a aars <<< "$(tr -d '\n' < "$AAR_LIST")"
n=0
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n + 1))
  dir=$WORK/$(printf '%03d' "$n")-$(basename "$aar" .aar)   # NNN = overlay priority
  unzip -q -o "$aar" -d "$dir"
  # classes (jar-in-aar) go straight into target/classes: javac, kotlinc and
  # surefire all have target/classes on their class path
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$CLASSES"
  for j in "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"
  done
  has_res=false
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    normalize_res "$dir/res"
    res_args+=(-S "$dir/res"); has_res=true
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  # a library needs an R class if it has resources or its R.txt names any;
  # its R.txt (transitive, written by AGP) lists the symbols that R must have
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then
    if [ -f "$dir/R.txt" ]; then
      grep -q . "$dir/R.txt" && pkg_syms[$pkg]="${pkg_syms[$pkg]-} $dir/R.txt"
    elif $has_res; then
      pkg_syms[$pkg]="${pkg_syms[$pkg]-} ALL"
    fi
  fi
done

assets=()
[ -d "$ASSETS" ] && assets=(-A "$ASSETS")
mkdir -p "$APK_DIR/r-app"

set -x
# shellcheck disable=SC2086
"$AAPT" package -f -m --auto-add-overlay ${AAPT_FLAGS-} \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${assets[@]}" \
  -J "$APK_DIR/r-app" --output-text-symbols "$APK_DIR" \
  -F "$APK_DIR/resources.ap_"
{ set +x; } 2>/dev/null
# aapt's own R.java for the app package is not used: the app keeps its
# hand-written com/talrimex/jobs/R.java
rm -rf "$APK_DIR/r-app"

# one R class per library package, values from the app's R.txt (like AGP)
for pkg in "${!pkg_syms[@]}"; do
  files=()
  for f in ${pkg_syms[$pkg]}; do
    if [ "$f" = ALL ]; then files+=("$APK_DIR/R.txt"); else files+=("$f"); fi
  done
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -f "$TOOLS/gen-r.awk" "$APK_DIR/R.txt" "${files[@]}" > "$GEN/${pkg//.//}/R.java"
done
touch "$STAMP"
echo "[aapt-link] linked $(( ${#res_args[@]} / 2 )) res dirs; R classes for ${#pkg_syms[@]} library packages"
