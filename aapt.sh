# Unpacks the AARs, rewrites aapt2 forms that Debian's aapt rejects, makes R and app.apk.
set -e
cd target
rm -rf aarx r && mkdir -p aarx r classes
S= P=
for a in dependency/*.aar; do
  d=aarx/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d classes; done
  [ ! -d $d/res ] || S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
find aarx -name '*.xml' | xargs sed -i -E -e 's#<id name=#<item type="id" name=#g' -e 's#"@id/#"@+id/#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+)</dimen>#<item name="\1" type="dimen" format="float">\2</item>#g'
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --extra-packages ${P#:} \
  -J r -F app.apk -I /usr/share/android-framework-res/framework-res.apk
