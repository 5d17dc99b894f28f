/*
 * Builds one WaterItem tree node whose single child is a LiteralTab terminal, and gives its two
 * synthesized attributes fixed text. waterString evaluates to two characters, a backslash and the
 * letter t. waterDoc evaluates to a pretty-print text holding one real tab character. The static
 * attribute tables are shared by all instances, and initProductionAttributeDefinitions fills the
 * two synthesized slots, which read as null until it runs. Nodes are created by the constructors,
 * by Factory.invoke, or by the Prodleton, which checks an AST's type, child count and annotation
 * names before rebuilding a node, and the node never forwards.
 */
package silver.compiler.extension.templating.syntax;

public final class PwaterTab extends silver.compiler.extension.templating.syntax.NWaterItem {
    /**
     * Index of the one child, and the key for that child in the per-child arrays.
     */
    public static final int i__G_0 = 0;

    /**
     * One entry per child, and the entry for the LiteralTab child is null; the Prodleton's
     * getChildTypes returns this same array.
     */
    public static final String[] childTypes = {null};

    /**
     * Local attribute count, taken from Init. All local tables are sized by it, so with a count of
     * zero any key passed to getLocal and its siblings is out of range.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterTab;

    /**
     * Local attribute names by index, read by getNameOfLocalAttr; entries start as null.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Shared by every instance and indexed by the WaterItem synthesized-attribute numbers from
     * Init. This class assigns only the waterString and waterDoc slots, and the rest stay null.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.templating.syntax.NWaterItem.num_syn_attrs];

    /**
     * One row of inherited-attribute thunks per child. The row starts as null and is handed out as
     * it is by both getChildInheritedAttributes methods.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

    /**
     * The local tables from here to localInhContextTypeVars are parallel arrays, all indexed by
     * the same local key.
     */
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

    /**
     * Sized by WaterItem's inherited-attribute count and returned by
     * getForwardInheritedAttributes.
     */
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.templating.syntax.NWaterItem.num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * Holds -1 for the single child, in the same order as childTypes.
     */
    public static final int[] childInhContextTypeVars = {-1};

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Hands the uniqueness flag and the location annotation to NWaterItem, and stores child1 as
     * given, possibly unevaluated, until getChild__G_0 demands it.
     */
    public PwaterTab(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child1, final Object anno1) {
        super(isUniqueInvocation, anno1);
        this.child = child1;
    }
    /**
     * Uses false for isUniqueInvocation.
     */
    public PwaterTab(final silver.core.NOriginInfo origin, final Object child1, final Object anno1) {
        this(origin,false,child1,anno1);
    }
    /**
     * Uses a null origin.
     */
    public PwaterTab(final boolean isUniqueInvocation, final Object child1, final Object anno1) {
        this(null,isUniqueInvocation,child1,anno1);
    }
    /**
     * Uses a null origin and a false flag; Factory.invoke, reify and constructDirect all build
     * nodes through this form.
     */
    public PwaterTab(final Object child1, final Object anno1) {
        this(null,child1,anno1);
    }

    /**
     * Holds the raw child value before the first getChild__G_0 call, and the demanded TLiteralTab
     * afterwards.
     */
    private Object child;
    /**
     * Demands the stored child, casts it to TLiteralTab and caches the result in place, so a
     * second call skips the demand. A value of the wrong type throws ClassCastException.
     */
    public final silver.compiler.extension.templating.syntax.TLiteralTab getChild__G_0() {
        final silver.compiler.extension.templating.syntax.TLiteralTab result = (silver.compiler.extension.templating.syntax.TLiteralTab) common.Util.demand(this.child);
        this.child = result;
        return result;
    }


    @Override
    public Object getChild(final int index) {
        switch(index) {
            case 0:
                return this.getChild__G_0();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch(index) {
            case 0:
                return this.child;
            default:
                return null;
        }
    }

    @Override
    public common.Lazy getChildDecSite(final int i){
        switch(i) {
            default:
        return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    @Override
    public common.Lazy getSynthesized(final int index) {
        // Reads the shared static table. A slot that was never set returns null, and an index at
        // or past num_syn_attrs throws.
        return this.synthesizedAttributes[index];
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return this.localInheritedAttributes[key];
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return PwaterTab.childInheritedAttributes[key];
    }

    @Override
    public common.Node evalUndecorate(common.DecoratedNode context) {
        return this;
    }


    @Override
    public boolean hasForward() {
        return false;
    }

    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:waterTab erroneously claimed to forward");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
        return this.forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(int key) {
        return localIsForward[key];
    }

    @Override
    public common.Lazy getLocal(final int key) {
        return this.localAttributes[key];
    }
    @Override
    public common.Lazy getLocalDecSite(final int key) {
        return this.localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return silver.compiler.extension.templating.syntax.PwaterTab.num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return silver.compiler.extension.templating.syntax.PwaterTab.occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:templating:syntax:waterTab";
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
    }

    /**
     * Fills the two synthesized slots of the shared table. This has to run before getSynthesized
     * is evaluated for waterString or waterDoc on any node.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new common.Lazy() { 
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // The Java literal yields a backslash followed by the letter t, two characters
                // rather than a tab.
                return new common.StringCatter("\\t");
            }
        };
        synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new common.Lazy() { 
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // Here the Java escape produces one actual tab character, wrapped in a Ptext whose
                // first argument is false.
                return new silver.langutil.pp.Ptext(false, new common.StringCatter("\t"));
            }
        };
    }


    /**
     * The single shared Prodleton, returned by getProdleton.
     */
    public static final common.RTTIManager.Prodleton<silver.compiler.extension.templating.syntax.PwaterTab> prodleton = new Prodleton();

    public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.templating.syntax.PwaterTab> {
        

        public Prodleton() {
            super();
        }

        @Override
        public final silver.compiler.extension.templating.syntax.PwaterTab reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
            assert annotationNames.length == annotationASTs.length;
            int locationIndex = 0;
            final common.TypeRep _givenType_ = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");

            // A result type that does not unify with WaterItem stops here, before any child is
            // reified.
            if (!common.TypeRep.unify(resultType, _givenType_)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType_.toString() + " production silver:compiler:extension:templating:syntax:waterTab AST.");
            }
            // Both an empty child list and a list of two children fail here, and the message
            // reports the count it got.
            if (childASTs.length != 1) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterTab expected 1 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = {"silver:core:location"};
            // Arrays.equals needs the same length and order, so only the one location name passes
            // this check.
            if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterTab expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }

            // Marshalling child(ren)'s AST(s)
            final Object child;
            final Object location;

            // A child failure is wrapped with the production name, the child name _G_0, the child
            // count 1 and the index 0 to locate it in the trace.
            try {
                child = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralTab"), childASTs[0]);
            } catch (final common.exceptions.SilverException _silver_exception) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterTab", "_G_0", 1, 0, _silver_exception);
            }


            // Marshalling annotation(s)'s AST(s)

            try {
                // Index 0 exists because the name check proves there is one annotation name, and
                // when assertions are enabled the assert ties annotationASTs to that length.
                location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (final common.exceptions.SilverException _silver_exception) {
                throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:templating:syntax:waterTab", "silver:core:location", _silver_exception);
            }

            return new silver.compiler.extension.templating.syntax.PwaterTab(child, location);
        }
  
        @Override
        public final PwaterTab constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            // Direct children:
            final Object child;
            child = children[counter];
            counter++;
      
            // Resets the counter because the annotations are read from the start of their own
            // array.
            counter = 0;
            // Annotations:
            final Object location;
            location = annos[counter];
            counter++;
      
            return new silver.compiler.extension.templating.syntax.PwaterTab(child, location);
        }
  
        @Override
        public String getName() {
            return "silver:compiler:extension:templating:syntax:waterTab";
        }
  
        @Override
        public common.RTTIManager.Nonterminalton<silver.compiler.extension.templating.syntax.NWaterItem> getNonterminalton() {
            return silver.compiler.extension.templating.syntax.NWaterItem.nonterminalton;
        }
  
        @Override
        public String getTypeUnparse() {
            // Unparsed signature: a WaterItem built from one LiteralTab.
            return "top::WaterItem ::= LiteralTab ";
        }
  
        @Override
        public int getChildCount() {
            return 1;
        }
  
        @Override
        public int getAnnoCount() {
            return 1;
        }
  
        @Override
        public String[] getOccursInh() {
            return silver.compiler.extension.templating.syntax.PwaterTab.occurs_inh;
        }
  
        @Override
        public String[] getChildTypes() {
            return silver.compiler.extension.templating.syntax.PwaterTab.childTypes;
        }
  
        @Override
        public common.Lazy[][] getChildInheritedAttributes() {
            return silver.compiler.extension.templating.syntax.PwaterTab.childInheritedAttributes;
        }
    }

    @Override
    public common.RTTIManager.Prodleton<silver.compiler.extension.templating.syntax.PwaterTab> getProdleton() {
        return silver.compiler.extension.templating.syntax.PwaterTab.prodleton;
    }
  
    public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NWaterItem> factory = new Factory();
    

    public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NWaterItem> {
        @Override
        public final silver.compiler.extension.templating.syntax.NWaterItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Passes children[0] as the LiteralTab child and annotations[0] as the location;
            // originCtx does not reach the node.
            return new silver.compiler.extension.templating.syntax.PwaterTab(children[0], annotations[0]);
        }

        @Override
        public final common.AppTypeRep getType() {
            // Encodes a function type of arity 1 with the named parameter location, applied to
            // LiteralTab and then Location, and yielding WaterItem.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralTab")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
        }

        @Override
        public final String toString() { return "silver:compiler:extension:templating:syntax:waterTab"; }
          
    }
}
