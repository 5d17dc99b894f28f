/*
 * Builds one WaterItem tree node whose single child is a LiteralQuote terminal, and gives its two
 * synthesized attributes fixed text. waterString evaluates to two characters, a backslash followed
 * by a double quote. waterDoc evaluates to a pretty-print text holding only the double quote.
 * Every instance shares the static attribute tables. initProductionAttributeDefinitions fills the
 * two synthesized slots and has to run before getSynthesized is asked for them, or those slots
 * read as null. Nodes are created by the constructors, by Factory.invoke, or by the Prodleton,
 * which rebuilds a node from an AST after checking its type, child count and annotation names, and
 * the node never forwards.
 */
package silver.compiler.extension.templating.syntax;

public final class PwaterQuote extends silver.compiler.extension.templating.syntax.NWaterItem {
    /**
     * Index of the one child, and the key for that child in childTypes, childInheritedAttributes
     * and childInhContextTypeVars.
     */
    public static final int i__G_0 = 0;

    /**
     * Holds one entry per child, and the entry for the LiteralQuote child is null; getChildTypes
     * on the Prodleton hands out this same array.
     */
    public static final String[] childTypes = {null};

    /**
     * Local attribute count, read from Init. Every local table below is sized by it, so with a
     * count of zero those tables are empty and any key passed to getLocal or its siblings is out
     * of range.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterQuote;

    /**
     * Local attribute names by index, returned unchanged by getNameOfLocalAttr; entries start as
     * null.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Shared by all instances and indexed by the WaterItem synthesized-attribute numbers from
     * Init. Within this class only the waterString and waterDoc slots are assigned, by
     * initProductionAttributeDefinitions, and the other slots stay null.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.templating.syntax.NWaterItem.num_syn_attrs];

    /**
     * One row per child, each row holding that child's inherited-attribute thunks. The row starts
     * as null, and both getChildInheritedAttributes methods return it as it is.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

    /**
     * localAttributes, localDecSites, localInheritedAttributes, localIsForward and
     * localInhContextTypeVars are parallel arrays indexed by the same local key.
     */
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

    /**
     * Sized by WaterItem's inherited-attribute count and returned as it is by
     * getForwardInheritedAttributes.
     */
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.templating.syntax.NWaterItem.num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * Holds -1 for the single child, in the same child order as childTypes.
     */
    public static final int[] childInhContextTypeVars = {-1};

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Passes the uniqueness flag and the location annotation up to NWaterItem, and keeps child1
     * exactly as given, possibly unevaluated, until getChild__G_0 demands it.
     */
    public PwaterQuote(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child1, final Object anno1) {
        super(isUniqueInvocation, anno1);
        this.child = child1;
    }
    /**
     * Defaults isUniqueInvocation to false.
     */
    public PwaterQuote(final silver.core.NOriginInfo origin, final Object child1, final Object anno1) {
        this(origin,false,child1,anno1);
    }
    /**
     * Supplies a null origin.
     */
    public PwaterQuote(final boolean isUniqueInvocation, final Object child1, final Object anno1) {
        this(null,isUniqueInvocation,child1,anno1);
    }
    /**
     * Shortest form, with a null origin and a false uniqueness flag; Factory.invoke, reify and
     * constructDirect all build nodes through it.
     */
    public PwaterQuote(final Object child1, final Object anno1) {
        this(null,child1,anno1);
    }

    /**
     * Holds the raw child value until the first getChild__G_0 call, and the demanded TLiteralQuote
     * after it.
     */
    private Object child;
    /**
     * Forces the stored child through Util.demand, casts it to TLiteralQuote and writes it back,
     * so later calls return the cached terminal. A value of any other type fails here with a
     * ClassCastException.
     */
    public final silver.compiler.extension.templating.syntax.TLiteralQuote getChild__G_0() {
        final silver.compiler.extension.templating.syntax.TLiteralQuote result = (silver.compiler.extension.templating.syntax.TLiteralQuote) common.Util.demand(this.child);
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
        // Reads the shared static table at the given Init index. An unset slot returns null, and
        // an index at or past num_syn_attrs throws.
        return this.synthesizedAttributes[index];
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return this.localInheritedAttributes[key];
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return PwaterQuote.childInheritedAttributes[key];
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
        throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:waterQuote erroneously claimed to forward");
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
        return silver.compiler.extension.templating.syntax.PwaterQuote.num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return silver.compiler.extension.templating.syntax.PwaterQuote.occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:templating:syntax:waterQuote";
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
    }

    /**
     * Installs the two synthesized-attribute thunks into the shared table. This has to run before
     * any node's getSynthesized is evaluated for waterString or waterDoc.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new common.Lazy() { 
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // The Java literal yields two characters, a backslash then a double quote, and
                // each evaluation builds a new StringCatter.
                return new common.StringCatter("\\\"");
            }
        };
        synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new common.Lazy() { 
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // The pretty-print form holds the bare double quote with no backslash, wrapped in
                // a Ptext whose first argument is false.
                return new silver.langutil.pp.Ptext(false, new common.StringCatter("\""));
            }
        };
    }


    /**
     * The single shared Prodleton, returned by getProdleton.
     */
    public static final common.RTTIManager.Prodleton<silver.compiler.extension.templating.syntax.PwaterQuote> prodleton = new Prodleton();

    public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.templating.syntax.PwaterQuote> {
        

        public Prodleton() {
            super();
        }

        @Override
        public final silver.compiler.extension.templating.syntax.PwaterQuote reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
            assert annotationNames.length == annotationASTs.length;
            int locationIndex = 0;
            final common.TypeRep _givenType_ = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");

            // For example, a request for a type that does not unify with WaterItem fails here,
            // before any child is reified.
            if (!common.TypeRep.unify(resultType, _givenType_)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType_.toString() + " production silver:compiler:extension:templating:syntax:waterQuote AST.");
            }
            // Zero child ASTs or two child ASTs both stop here, and the message reports the count
            // it got.
            if (childASTs.length != 1) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterQuote expected 1 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = {"silver:core:location"};
            // Arrays.equals compares length and order, so the list has to be exactly the single
            // location name; an empty list or one with extra names is rejected.
            if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterQuote expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }

            // Marshalling child(ren)'s AST(s)
            final Object child;
            final Object location;

            // A failure is rethrown with the production name, the child name _G_0, the child count
            // 1 and the index 0, so the trace shows which child broke.
            try {
                child = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote"), childASTs[0]);
            } catch (final common.exceptions.SilverException _silver_exception) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterQuote", "_G_0", 1, 0, _silver_exception);
            }


            // Marshalling annotation(s)'s AST(s)

            try {
                // Index 0 exists because the name check above proves there is one annotation name,
                // and when assertions are enabled the assert requires annotationASTs to have the
                // same length.
                location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (final common.exceptions.SilverException _silver_exception) {
                throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:templating:syntax:waterQuote", "silver:core:location", _silver_exception);
            }

            return new silver.compiler.extension.templating.syntax.PwaterQuote(child, location);
        }
  
        @Override
        public final PwaterQuote constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            // Direct children:
            final Object child;
            child = children[counter];
            counter++;
      
            // The counter restarts at 0 because the annotations are read from the start of their
            // own array.
            counter = 0;
            // Annotations:
            final Object location;
            location = annos[counter];
            counter++;
      
            return new silver.compiler.extension.templating.syntax.PwaterQuote(child, location);
        }
  
        @Override
        public String getName() {
            return "silver:compiler:extension:templating:syntax:waterQuote";
        }
  
        @Override
        public common.RTTIManager.Nonterminalton<silver.compiler.extension.templating.syntax.NWaterItem> getNonterminalton() {
            return silver.compiler.extension.templating.syntax.NWaterItem.nonterminalton;
        }
  
        @Override
        public String getTypeUnparse() {
            // Unparsed signature: a WaterItem built from one LiteralQuote.
            return "top::WaterItem ::= LiteralQuote ";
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
            return silver.compiler.extension.templating.syntax.PwaterQuote.occurs_inh;
        }
  
        @Override
        public String[] getChildTypes() {
            return silver.compiler.extension.templating.syntax.PwaterQuote.childTypes;
        }
  
        @Override
        public common.Lazy[][] getChildInheritedAttributes() {
            return silver.compiler.extension.templating.syntax.PwaterQuote.childInheritedAttributes;
        }
    }

    @Override
    public common.RTTIManager.Prodleton<silver.compiler.extension.templating.syntax.PwaterQuote> getProdleton() {
        return silver.compiler.extension.templating.syntax.PwaterQuote.prodleton;
    }
  
    public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NWaterItem> factory = new Factory();
    

    public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NWaterItem> {
        @Override
        public final silver.compiler.extension.templating.syntax.NWaterItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // children[0] becomes the LiteralQuote child and annotations[0] the location;
            // originCtx is not passed to the node.
            return new silver.compiler.extension.templating.syntax.PwaterQuote(children[0], annotations[0]);
        }

        @Override
        public final common.AppTypeRep getType() {
            // The nested applications encode a function type of arity 1 with the named parameter
            // location. It takes LiteralQuote and then Location, and yields WaterItem.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
        }

        @Override
        public final String toString() { return "silver:compiler:extension:templating:syntax:waterQuote"; }
          
    }
}
