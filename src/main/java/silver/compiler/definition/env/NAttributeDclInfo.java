/*
 * Abstract base for AttributeDclInfo tree nodes that carry two annotations, sourceGrammar and
 * sourceLocation. Static tables shared by every subclass hold the attribute counts, the names of
 * inherited and synthesized attributes, and default synthesized equations, all indexed by
 * attribute number. Annotations are stored as plain Objects, so a constructor may receive an
 * unevaluated value; the typed getter forces it once and caches the result. DecorationSiteWrapper
 * stands in for an already decorated node: it passes decoration and structural queries on to that
 * node and refuses every query used for decorating a node directly. Nonterminalton gives runtime
 * type information the nonterminal's name and its inherited-attribute names.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NLocation;

public abstract class NAttributeDclInfo extends common.Node implements AsourceGrammar  , AsourceLocation  {
	/**
	 * Both counts are read from Init, and the arrays below are sized from them when this class
	 * initializes, so each table has exactly one slot per attribute index.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AttributeDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__AttributeDclInfo;
	/**
	 * Slots start as null, and the name getters below return whatever is stored at an index. The
	 * arrays are static, so every instance and subclass shares them.
	 */
	public static final String[] occurs_inh = new String[NAttributeDclInfo.num_inh_attrs];
	public static final String[] occurs_syn = new String[NAttributeDclInfo.num_syn_attrs];


	/**
	 * Indexed like occurs_syn; getDefaultSynthesized returns null for an index that holds no
	 * default.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

	/**
	 * isUnique goes to Node unchanged. The two annotation arguments may be lazy and are not forced
	 * here.
	 */
	protected NAttributeDclInfo(final boolean isUnique, Object anno_silver_compiler_definition_env_sourceGrammar, Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUnique);
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar;this.anno_silver_compiler_definition_env_sourceLocation = anno_silver_compiler_definition_env_sourceLocation;}
	protected Object anno_silver_compiler_definition_env_sourceGrammar; 
	/**
	 * Util.demand forces the stored value, and the cast requires a StringCatter. Writing the
	 * forced value back means later calls return the cached string without forcing again.
	 */
	public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { StringCatter undecAnnotations_silver_compiler_definition_env_sourceGrammar = (StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar); anno_silver_compiler_definition_env_sourceGrammar = undecAnnotations_silver_compiler_definition_env_sourceGrammar; return undecAnnotations_silver_compiler_definition_env_sourceGrammar; }
		protected Object anno_silver_compiler_definition_env_sourceLocation; 
	/**
	 * Same force-and-cache step as the sourceGrammar getter, here requiring an NLocation.
	 */
	public final NLocation getAnno_silver_compiler_definition_env_sourceLocation() { NLocation undecAnnotations_silver_compiler_definition_env_sourceLocation = (NLocation)Util.demand(anno_silver_compiler_definition_env_sourceLocation); anno_silver_compiler_definition_env_sourceLocation = undecAnnotations_silver_compiler_definition_env_sourceLocation; return undecAnnotations_silver_compiler_definition_env_sourceLocation; }

	public final String[] getAnnoNames() {
		return new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
	}
	/**
	 * Matches the fully qualified annotation name only. For example, "sourceGrammar" without its
	 * grammar prefix falls through to the SilverInternalError, and a null attrName throws
	 * NullPointerException from equals.
	 */
	public final Object getAnno(String attrName) {
		if(attrName.equals("silver:compiler:definition:env:sourceGrammar")) { return this.getAnno_silver_compiler_definition_env_sourceGrammar(); }
		else if(attrName.equals("silver:compiler:definition:env:sourceLocation")) { return this.getAnno_silver_compiler_definition_env_sourceLocation(); }

		throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
	}

	public final int getNumberOfSynAttrs() {
		return NAttributeDclInfo.num_syn_attrs;

	}

	/**
	 * An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException. The same holds
	 * for the two name getters.
	 */
	public final Lazy getDefaultSynthesized(final int i) {
		return NAttributeDclInfo.defaultSynthesizedAttributes[i];
	}


	public final String getNameOfSynAttr(final int i) {
		return NAttributeDclInfo.occurs_syn[i];
	}

	public final int getNumberOfInhAttrs() {
		return NAttributeDclInfo.num_inh_attrs;
	}


	public final String getNameOfInhAttr(final int i) {
		return NAttributeDclInfo.occurs_inh[i];
	}

	/**
	 * Built from an existing DecoratedNode. The constructor passes true as isUnique and forces
	 * both annotations of the wrapped node at once, copying their values. The wrapped node must be
	 * an NAttributeDclInfo, or the casts throw ClassCastException.
	 */
	public static final class DecorationSiteWrapper extends NAttributeDclInfo {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode c) {
			super(true, ((NAttributeDclInfo)c.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NAttributeDclInfo)c.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
			ref = c;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
			// Decoration is carried out on the referenced node, so the returned DecoratedNode
			// comes from ref and not from the wrapper.
			return ref.decorate(parent, inh);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode fwd, boolean forwarded) {
			return ref.decorate(parent, inh, fwd, forwarded);
		}
		@Override
		public TypeRep getType() {
			// getType, getName, the child accessors and getProdleton all read through
			// ref.getNode(), so the wrapper reports the wrapped node's structure.
			return ref.getNode().getType();
		}
		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		public Lazy getChildDecSite(int i) {
			// This accessor and the others that throw serve only the direct decoration of a node.
			// The wrapper sends decoration to ref, so any call that reaches one of them throws
			// SilverInternalError.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * One shared instance per nonterminal, built when the class initializes.
	 */
	public static final RTTIManager.Nonterminalton<NAttributeDclInfo> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAttributeDclInfo> {
		public String getName() {
			return "silver:compiler:definition:env:AttributeDclInfo";
		}
		/**
		 * Returns the static array itself rather than a copy, so a caller that writes into it
		 * changes the names seen by every node of this type.
		 */
		public String[] getOccursInh() {
			return NAttributeDclInfo.occurs_inh;
		}
	}


}
