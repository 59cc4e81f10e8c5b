#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): Maven puts no AAR on a class path, so this
# unpacks each AAR that the pom copied to target/aar, puts its classes.jar into target/classes
# (on the compile and test class paths), links the app's res with the libraries' res through
# Debian's aapt against framework-res.apk, writes R.java for the app and each library, and the
# test_config.properties that lets Robolectric load the linked resource package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt.sh: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/aar-x $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
packages=()
libres=()
for aar in $T/aar/*.aar; do
  n=$(basename $aar .aar); x=$T/aar-x/$n
  if [ ! -f $x/.done ] || [ $aar -nt $x/.done ]; then
    rm -rf $x $T/aar-res/$n; mkdir -p $x; unzip -q -o $aar -d $x
    [ -f $x/classes.jar ] && unzip -qq -o $x/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    for j in $x/libs/*.jar; do [ -f $j ] && unzip -qq -o $j -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d $x/res ]; then
      # Only the default language; aapt 10 (API 29) knows neither android:lStar (API 31) nor
      # a layout that names an @id before declaring it, nor a redeclared android: attribute.
      mkdir -p $T/aar-res/$n
      for d in $x/res/*; do
        [ -e $d ] || continue
        b=$(basename $d)
        case $b in values-v31*|color-v31*|*-v3[1-9]*) continue ;; esac
        if [[ $b =~ ^[a-z]+-(b\+|[a-z][a-z](-r[A-Z][A-Z])?$|[a-z][a-z]-) ]] && ! [[ $b =~ -(v[0-9]+|land|port|night|ldrtl|ldltr|sw|w[0-9]|h[0-9]|large|xlarge|small|watch|hdpi|mdpi|xhdpi|xxhdpi|xxxhdpi) ]]; then continue; fi
        cp -r $d $T/aar-res/$n/
      done
      find $T/aar-res/$n -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      find $T/aar-res/$n -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g; s/<id (name="[^"]*")\/>/<item type="id" \1\/>/g' {} +
    fi
    touch $x/.done
  fi
  [ -d $T/aar-res/$n ] && libres+=(-S $T/aar-res/$n)
  if [ -s $x/R.txt ] && [ -f $x/AndroidManifest.xml ]; then
    packages+=($(grep -o 'package="[^"]*"' $x/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/r-new; mkdir -p $T/r-new
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" "${assets[@]}" \
  -I $FW --extra-packages "$extra" -J $T/r-new -F $T/resources.ap_
python3 build/anim_type.py $T/resources.ap_ $T/r-new
rm -rf $T/generated-sources/r; mv $T/r-new $T/generated-sources/r
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.rendanex.base
P
[ -d src/main/assets ] && echo "android_merged_assets=$PWD/src/main/assets" >> $T/test-classes/com/android/tools/test_config.properties
exit 0
