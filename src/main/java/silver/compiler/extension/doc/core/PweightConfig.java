/*
 * Represents the weightConfig production of DocConfigSetting: a node with one Integer child, v,
 * which may stay unevaluated until first demanded. Runtime walkers reach the child by index
 * through getChild or getChildLazy. Attribute lookups go to static tables that every instance of
 * this production shares. initProductionAttributeDefinitions fills the one synthesized equation
 * shown, so it has to run before fileScope is read on a decorated node. Nodes come from the
 * constructors, from Factory when the production is applied as a one-argument function, or from
 * Prodleton.reify, which checks type, child count and annotations before building from a reflected
 * AST.
 */
package silver.compiler.extension.doc.core;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PweightConfig extends silver.compiler.extension.doc.core.NDocConfigSetting {
	/**
	 * Every shorter constructor ends here; c_v may be a pending thunk or an Integer already
	 * computed, since getChild_v forces it on first read.
	 */
	public PweightConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
		super(isUniqueInvocation);
		this.child_v = c_v;
	}
	public PweightConfig(final NOriginInfo origin, final Object c_v) {this(origin, false, c_v);}
	public PweightConfig(final boolean isUniqueInvocation, final Object c_v){ this(null, isUniqueInvocation, c_v);	}
	public PweightConfig(final Object c_v) {this(null, c_v);}

	/**
	 * Holds a thunk until getChild_v first succeeds, then the Integer itself, so later reads skip
	 * evaluation.
	 */
	private Object child_v;
	/**
	 * Index of child v; it has to match position 0 used by reify, constructDirect and
	 * Factory.invoke.
	 */
	public static final int i_v = 0;
	public final Integer getChild_v() {
		// Forces the stored value and writes the result back over the thunk, so a successful
		// evaluation is not repeated; a value that is not an Integer fails the cast here.
		Integer result = (Integer)common.Util.demand(this.child_v);
		this.child_v = result;
		return result;
	}
	@Override
	public Object getChild(final int index){
		switch(index){
			// Index 0 yields the forced Integer; any other index falls through and returns null
			// rather than throwing.
			case i_v: return getChild_v();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index){
		switch(index){
			// Returns the raw field, possibly still a thunk, so the child can be passed on without
			// forcing it.
			case i_v: return child_v;
		}
		return null;
	}

	@Override
        public Lazy getChildDecSite(final int index){
		switch(index){
		}
		return null;
        }

	@Override
	public final int getNumberOfChildren(){return 1;}

	@Override
	public Lazy getSynthesized(final int index) {
		// Indexes the shared static table by the nonterminal's synthesized-attribute number; a
		// slot with no equation in this production holds null.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int _index) {
		return childInheritedAttributes[_index];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// The node keeps no decoration state in itself, so undecorating gives back the same
		// object.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Returning false tells the runtime not to call evalForward, which only throws.
		return false;
	}

	@Override
	public Node evalForward(DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:weightConfig erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:weightConfig";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	}

	/**
	 * The local-attribute count comes from the package Init class and sizes each local table
	 * below; all of these arrays are static, so every weightConfig node shares one set.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_weightConfig;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * One entry per child, matching getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final String[] childTypes = new String[] {null};
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by DocConfigSetting's synthesized-attribute count; getSynthesized reads it and
	 * initProductionAttributeDefinitions fills it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.doc.core.NDocConfigSetting.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.doc.core.NDocConfigSetting.num_inh_attrs];
    	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static void initProductionAttributeDefinitions() {
		// fileScope is fixed at true for every weightConfig node, whatever v holds.
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_fileScope__ON__silver_compiler_extension_doc_core_DocConfigSetting] = new Lazy() {
			@Override
                        public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}
	/**
	 * A single descriptor shared by all instances and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PweightConfig> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PweightConfig> {

		public Prodleton() {
			super();
		}

		@Override
		public PweightConfig reify(final NAST origAST, final common.ConsCell contexts, final common.TypeRep ty, final NAST[] children, final String[] annoNames, final NAST[] annotations) {
			// Annotation names and values are paired by position, so the two arrays must have
			// equal length.
			assert annoNames.length == annotations.length;
			common.TypeRep inhType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
			// Fails when the requested type cannot unify with DocConfigSetting, such as when an
			// AST for this production turns up where another nonterminal was expected.
			if (!common.TypeRep.unify(ty, inhType)) {
				throw new common.exceptions.SilverError("reify is constructing " + ty.toString() + ", but found " + inhType.toString() + " production silver:compiler:extension:doc:core:weightConfig AST.");
			} else if (children.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:weightConfig expected 1 child(ren), but got " + children.length + ".");
			} else {
				// The production declares no annotations, so any supplied annotation name makes
				// the arrays unequal and reify fails.
				String[] annoOccurring = new String[] {};
				if (!java.util.Arrays.equals(annoNames, annoOccurring)) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:weightConfig expected " + common.Util.namesToString(annoOccurring, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
				}

				Object rc_v = null;
				try {
					// Child 0 is reified as an Integer; a failure is rethrown with the production
					// name, child name v, child count 1 and index 0 so the trace shows which child
					// broke.
					rc_v =  common.Reflection.reify(contexts, new common.BaseTypeRep("Integer"), children[0]);
				} catch (common.exceptions.SilverException ee) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:weightConfig", "v", 1, 0, ee);
				}

				return new PweightConfig(rc_v);
			}
		}
		@Override
    		public PweightConfig constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;

			// Takes the single child by position; the annotations argument is not read because the
			// production has none.
			Object c_v = children[counter];
			counter++;

			counter = 0;
			return new PweightConfig(c_v);
    		}
		
		public final String getName() {
			return "silver:compiler:extension:doc:core:weightConfig";
		}

		public final RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
			return silver.compiler.extension.doc.core.NDocConfigSetting.nonterminalton;
		}

		@Override
    		public final String getTypeUnparse(){
			// Signature text for display: one Integer child named v producing a DocConfigSetting.
			return "top::DocConfigSetting ::= v::Integer ";
    		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			// occurs_inh is not declared in this class and is found through the superclass chain,
			// so it names DocConfigSetting's inherited attributes.
			return occurs_inh;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PweightConfig> getProdleton() {
		return prodleton;
	}

	/**
	 * Lets the production be used as a function value taking one Integer argument.
	 */
	public static final common.NodeFactory<NDocConfigSetting> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDocConfigSetting> {
		public Factory() {}
		@Override
		public final NDocConfigSetting invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] through without forcing it, so the child stays lazy.
			return new PweightConfig(children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the function type Integer to DocConfigSetting: a one-argument FunctionTypeRep
			// applied to Integer, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:weightConfig";
		}
	}

}
